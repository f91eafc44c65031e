/*
 * Hands back the InvitationGatewayImpl from the injected provider unchanged, with no new instance
 * created.
 */
package app.di;

import app.membership.network.InvitationGatewayImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingOrganizationProvider implements Provider {
   public final ProviderModule config;
   public final Provider<InvitationGatewayImpl> implProvider;

   public DelegatingOrganizationProvider(ProviderModule config, Provider<InvitationGatewayImpl> implProvider) {
      this.config = config;
      this.implProvider = implProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      InvitationGatewayImpl impl = this.implProvider.get();
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(impl, "impl");
      // The returned object is exactly what implProvider gave, so its lifetime and sharing follow
      // that provider.
      return impl;
   }
}
