/*
 * Builds an AuthServiceHolder around the Retrofit instance that an injected provider supplies, and
 * fails fast if the module or that Retrofit is null.
 */
package app.di;

import app.welnetro.login.network.AuthServiceHolder;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiGatewayProvider implements Provider {
   public final ProviderModule config;
   public final Provider<Retrofit> retrofitProvider;

   public ApiGatewayProvider(ProviderModule config, Provider<Retrofit> retrofitProvider) {
      this.config = config;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      // Each get() asks retrofitProvider for a Retrofit and wraps it in a new holder. A null
      // Retrofit throws NullPointerException naming retrofit.
      Retrofit retrofit = this.retrofitProvider.get();
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      return new AuthServiceHolder(retrofit);
   }
}
