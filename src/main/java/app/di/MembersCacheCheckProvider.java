/*
 * Supplies the members refresh policy. The name members is not special-cased, so createCacheCheck
 * returns a KeyedTimestampCache.
 */
package app.di;

import javax.inject.Provider;

public final class MembersCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public MembersCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("members");
   }
}
