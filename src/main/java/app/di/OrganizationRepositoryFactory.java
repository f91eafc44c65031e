/*
 * Builds an OrganizationProviderImpl from an OrganizationRepository and an AuthSettingsDao. Each
 * get() fetches both, null-checks them and passes the repository first and the settings store
 * second.
 */
package app.di;

import app.welnetro.login.authorization.AuthSettingsDao;
import app.organizations.OrganizationProviderImpl;
import app.organizations.persistence.OrganizationRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationRepositoryFactory implements Provider {
   public final ProviderModule config;
   public final Provider<OrganizationRepository> organizationRepositoryProvider;
   public final Provider<AuthSettingsDao> authorizationRepositoryProvider;

   public OrganizationRepositoryFactory(ProviderModule config, Provider<OrganizationRepository> organizationRepositoryProvider, Provider<AuthSettingsDao> authorizationRepositoryProvider) {
      this.config = config;
      this.organizationRepositoryProvider = organizationRepositoryProvider;
      this.authorizationRepositoryProvider = authorizationRepositoryProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      OrganizationRepository organizationRepository = this.organizationRepositoryProvider.get();
      AuthSettingsDao authorizationRepository = this.authorizationRepositoryProvider.get();
      // A null from either provider throws NullPointerException naming organizationRepository or
      // authorizationRepository before construction. The constructor order must stay repository,
      // then settings store.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(organizationRepository, "organizationRepository");
      Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
      return new OrganizationProviderImpl(organizationRepository, authorizationRepository);
   }
}
