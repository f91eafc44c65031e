/*
 * Builds an InvitationsRefresherImpl from four injected pieces: the invitation gateway, the
 * invitation store, a cache refresh policy and an invitation filter. The policy comes from a
 * provider typed only as CacheRefreshPolicy, so which named policy it is depends on how this class
 * is wired. Dependencies are fetched, checked for null, then passed on.
 */
package app.di;

import app.cache.CacheRefreshPolicy;
import app.organizations.invitations.InvitationStore;
import app.membership.network.InvitationGateway;
import app.invitations.filter.InvitationFilter;
import app.invitations.refreshers.InvitationsRefresherImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CachedGatewayProvider implements Provider {
   public final ProviderModule config;
   public final Provider<InvitationGateway> invitationGatewayProvider;
   public final Provider<InvitationStore> invitationStoreProvider;
   public final Provider<CacheRefreshPolicy> cacheCheckProvider;
   public final Provider<InvitationFilter> invitationFilterProvider;

   public CachedGatewayProvider(ProviderModule config, Provider<InvitationGateway> invitationGatewayProvider, Provider<InvitationStore> invitationStoreProvider, Provider<CacheRefreshPolicy> cacheCheckProvider, Provider<InvitationFilter> invitationFilterProvider) {
      this.config = config;
      this.invitationGatewayProvider = invitationGatewayProvider;
      this.invitationStoreProvider = invitationStoreProvider;
      this.cacheCheckProvider = cacheCheckProvider;
      this.invitationFilterProvider = invitationFilterProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      InvitationGateway gateway = this.invitationGatewayProvider.get();
      InvitationStore cache = this.invitationStoreProvider.get();
      CacheRefreshPolicy cacheCheck = this.cacheCheckProvider.get();
      InvitationFilter filter = this.invitationFilterProvider.get();
      // Each check throws NullPointerException naming the argument, so a wiring mistake surfaces
      // here rather than inside the refresher.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(gateway, "gateway");
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(cacheCheck, "cacheCheck");
      Intrinsics.checkNotNullParameter(filter, "filter");
      // Argument order must match the constructor: gateway, cache, cacheCheck, filter.
      return new InvitationsRefresherImpl(gateway, cache, cacheCheck, filter);
   }
}
