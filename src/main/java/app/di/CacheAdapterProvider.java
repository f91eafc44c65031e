/*
 * Wraps the injected InvitationStore in a new InvitationsProviderImpl, so the returned object is
 * built on whatever store the cache provider supplies.
 */
package app.di;

import app.organizations.invitations.InvitationStore;
import app.invitations.providers.InvitationsProviderImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CacheAdapterProvider implements Provider {
   public final ProviderModule config;
   public final Provider<InvitationStore> cacheProvider;

   public CacheAdapterProvider(ProviderModule config, Provider<InvitationStore> cacheProvider) {
      this.config = config;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      InvitationStore cache = this.cacheProvider.get();
      // The module is used only for this null check. A null store throws NullPointerException
      // naming cache before anything is built.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(cache, "cache");
      return new InvitationsProviderImpl(cache);
   }
}
