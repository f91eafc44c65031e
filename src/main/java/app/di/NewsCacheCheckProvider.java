/*
 * Supplies the news refresh policy, which createCacheCheck builds as a KeyedTimestampCache with
 * the common ttl.
 */
package app.di;

import javax.inject.Provider;

public final class NewsCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public NewsCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("news");
   }
}
