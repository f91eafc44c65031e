/*
 * Builds a PushTokenApiClient from the shared Retrofit instance, the authentication provider and
 * the organization provider. Each get() fetches all three, null-checks them, and constructs a new
 * client in retrofit, authentication, organization order. OrganizationGatewayProvider builds
 * InvitationGatewayImpl from the same three inputs in the same order, so both clients use whatever
 * those providers hand out.
 */
package app.di;

import app.welnetro.login.auth.AuthenticationProvider;
import app.notifications.network.PushTokenApiClient;
import app.organizations.OrganizationProvider;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class DeviceGatewayProvider implements Provider {
   public final ProviderModule config;
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<AuthenticationProvider> authenticationProviderProvider;
   public final Provider<OrganizationProvider> organizationProviderProvider;

   public DeviceGatewayProvider(ProviderModule config, Provider<Retrofit> retrofitProvider, Provider<AuthenticationProvider> authenticationProviderProvider, Provider<OrganizationProvider> organizationProviderProvider) {
      this.config = config;
      this.retrofitProvider = retrofitProvider;
      this.authenticationProviderProvider = authenticationProviderProvider;
      this.organizationProviderProvider = organizationProviderProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      Retrofit retrofit = this.retrofitProvider.get();
      AuthenticationProvider authenticationProvider = this.authenticationProviderProvider.get();
      OrganizationProvider organizationProvider = this.organizationProviderProvider.get();
      // A null from any provider throws NullPointerException naming that argument before the
      // client is built.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
      Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");
      return new PushTokenApiClient(retrofit, authenticationProvider, organizationProvider);
   }
}
