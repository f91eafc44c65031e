/*
 * Supplies the featured-members refresh policy. createCacheCheck turns that name into a
 * KeyedTimestampCache with the shared ttl.
 */
package app.di;

import javax.inject.Provider;

public final class FeaturedMembersCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public FeaturedMembersCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("featured-members");
   }
}
