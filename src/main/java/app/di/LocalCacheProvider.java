/*
 * Creates a fresh InMemoryInvitationStore on every get(), and the module is only null-checked. Any
 * sharing of the store therefore depends on how this provider is scoped.
 */
package app.di;

import app.organizations.invitations.InMemoryInvitationStore;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalCacheProvider implements Provider {
   public final ProviderModule config;

   public LocalCacheProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.config);
      return new InMemoryInvitationStore();
   }
}
