/*
 * Builds a new MemberRepositoryImpl on each get() from the module's ClubDatabase and the injected
 * OrganizationProvider.
 */
package app.di;

import app.organizations.OrganizationProvider;
import app.organizations.persistence.MemberRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationRepositoryProvider implements Provider {
   public final ProviderModule config;
   public final Provider<OrganizationProvider> organizationProviderProvider;

   public OrganizationRepositoryProvider(ProviderModule config, Provider<OrganizationProvider> organizationProviderProvider) {
      this.config = config;
      this.organizationProviderProvider = organizationProviderProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      OrganizationProvider organizationProvider = this.organizationProviderProvider.get();
      // The organization provider must be non-null, and a null throws NullPointerException naming
      // organizationProvider. The database needs no check here because the module constructor
      // already rejected a null one.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");
      return new MemberRepositoryImpl(config.database, organizationProvider);
   }
}
