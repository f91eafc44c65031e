/*
 * Supplies the organizations refresh policy. createCacheCheck matches this exact name and returns
 * a SingleTimestampCache.
 */
package app.di;

import javax.inject.Provider;

public final class OrganizationsCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public OrganizationsCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("organizations");
   }
}
