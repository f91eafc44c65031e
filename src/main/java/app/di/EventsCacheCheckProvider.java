/*
 * Supplies the events refresh policy from ProviderModule.createCacheCheck. The name events falls
 * through to a KeyedTimestampCache.
 */
package app.di;

import javax.inject.Provider;

public final class EventsCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public EventsCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("events");
   }
}
