/*
 * Builds a new DeepLinkFactory on each get() from the module's Context and the injected
 * OrganizationRepository.
 */
package app.di;

import app.deeplink.DeepLinkFactory;
import app.organizations.persistence.OrganizationRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationCacheProvider implements Provider {
   public final ProviderModule config;
   public final Provider<OrganizationRepository> organizationRepositoryProvider;

   public OrganizationCacheProvider(ProviderModule config, Provider<OrganizationRepository> organizationRepositoryProvider) {
      this.config = config;
      this.organizationRepositoryProvider = organizationRepositoryProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      OrganizationRepository organizationRepository = this.organizationRepositoryProvider.get();
      // The repository is checked after it is fetched. A null from organizationRepositoryProvider
      // throws NullPointerException naming organizationRepository, and no factory is built.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(organizationRepository, "organizationRepository");
      return new DeepLinkFactory(config.context, organizationRepository);
   }
}
