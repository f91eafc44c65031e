/*
 * Supplies a DefaultOrganizationRepository built from the module's Context and ClubDatabase.
 */
package app.di;

import app.organizations.persistence.DefaultOrganizationRepository;
import app.organizations.persistence.OrganizationRepository;

import javax.inject.Provider;

public final class DatabaseOrganizationRepositoryProvider implements Provider {
   public final ProviderModule config;

   public DatabaseOrganizationRepositoryProvider(ProviderModule config) {
      this.config = config;
   }

   /**
    * Being static, it can be called with any ProviderModule without a provider instance. A null
    * module throws NullPointerException on the field read.
    */
   public static OrganizationRepository createOrganizationRepository(ProviderModule module) {
      return new DefaultOrganizationRepository(module.context, module.database);
   }

   @Override
   public Object get() {
      return createOrganizationRepository(config);
   }
}
