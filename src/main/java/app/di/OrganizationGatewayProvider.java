/*
 * Constructs a new InvitationGatewayImpl from the shared Retrofit instance, the authentication
 * provider and the organization provider. Each get() fetches those three, null-checks them and
 * passes them in that order.
 */
package app.di;

import app.welnetro.login.auth.AuthenticationProvider;
import app.organizations.OrganizationProvider;
import app.membership.network.InvitationGatewayImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class OrganizationGatewayProvider implements Provider {
   public final ProviderModule config;
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<AuthenticationProvider> authenticationProviderProvider;
   public final Provider<OrganizationProvider> organizationProviderProvider;

   public OrganizationGatewayProvider(ProviderModule config, Provider<Retrofit> retrofitProvider, Provider<AuthenticationProvider> authenticationProviderProvider, Provider<OrganizationProvider> organizationProviderProvider) {
      this.config = config;
      this.retrofitProvider = retrofitProvider;
      this.authenticationProviderProvider = authenticationProviderProvider;
      this.organizationProviderProvider = organizationProviderProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      // If the Retrofit provider is unscoped, fetching it builds the whole HTTP stack again,
      // because RetrofitProvider creates a new OkHttp client and Retrofit on every call.
      Retrofit retrofit = this.retrofitProvider.get();
      AuthenticationProvider authenticationProvider = this.authenticationProviderProvider.get();
      OrganizationProvider organizationProvider = this.organizationProviderProvider.get();
      // A null from any of the three providers throws NullPointerException naming it, so
      // InvitationGatewayImpl is never constructed with a missing collaborator.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
      Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");
      return new InvitationGatewayImpl(retrofit, authenticationProvider, organizationProvider);
   }
}
