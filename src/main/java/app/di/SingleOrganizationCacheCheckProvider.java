/*
 * Supplies the single-organization refresh policy. The name is not an exact match for
 * organizations, so it becomes a KeyedTimestampCache.
 */
package app.di;

import javax.inject.Provider;

public final class SingleOrganizationCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public SingleOrganizationCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("single-organization");
   }
}
