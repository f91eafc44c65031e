/*
 * Supplies the invitations refresh policy. createCacheCheck maps this name to a
 * SingleTimestampCache rather than a keyed one.
 */
package app.di;

import javax.inject.Provider;

public final class InvitationsCacheCheckProvider implements Provider {
   public final ProviderModule config;

   public InvitationsCacheCheckProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      return this.config.createCacheCheck("invitations");
   }
}
