/*
 * Builds an InvitationResponderImpl from the invitation gateway, the invitation store and an
 * organization repository. Each get() fetches the three dependencies, null-checks them and passes
 * them in gateway, store, repository order.
 */
package app.di;

import app.organizations.invitations.InvitationStore;
import app.membership.network.InvitationGateway;
import app.organizations.persistence.OrganizationRepository;
import app.invitations.filter.InvitationResponderImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRepositoryProvider implements Provider {
   public final ProviderModule config;
   public final Provider<InvitationGateway> invitationGatewayProvider;
   public final Provider<InvitationStore> invitationStoreProvider;
   public final Provider<OrganizationRepository> organizationCacheProvider;

   public NewsRepositoryProvider(ProviderModule config, Provider<InvitationGateway> invitationGatewayProvider, Provider<InvitationStore> invitationStoreProvider, Provider<OrganizationRepository> organizationCacheProvider) {
      this.config = config;
      this.invitationGatewayProvider = invitationGatewayProvider;
      this.invitationStoreProvider = invitationStoreProvider;
      this.organizationCacheProvider = organizationCacheProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      InvitationGateway gateway = this.invitationGatewayProvider.get();
      // Whether this store is the same instance the refresher and InvitationsProviderImpl receive
      // depends on how the InvitationStore provider is scoped; LocalCacheProvider by itself makes
      // a new one per call.
      InvitationStore cache = this.invitationStoreProvider.get();
      OrganizationRepository organizationCache = this.organizationCacheProvider.get();
      // Any null dependency throws NullPointerException naming gateway, cache or organizationCache
      // before the responder exists.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(gateway, "gateway");
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(organizationCache, "organizationCache");
      return new InvitationResponderImpl(gateway, cache, organizationCache);
   }
}
