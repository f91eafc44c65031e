/*
 * Wraps the PushTokenApiClient from the injected provider in a new
 * PushNotificationTokenUpdaterImpl. When DeviceGatewayProvider backs that provider, this sits one
 * step after it in the chain.
 */
package app.di;

import app.notifications.PushNotificationTokenUpdaterImpl;
import app.notifications.network.PushTokenApiClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceServiceProvider implements Provider {
   public final ProviderModule config;
   public final Provider<PushTokenApiClient> deviceGatewayProvider;

   public DeviceServiceProvider(ProviderModule config, Provider<PushTokenApiClient> deviceGatewayProvider) {
      this.config = config;
      this.deviceGatewayProvider = deviceGatewayProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      PushTokenApiClient deviceGateway = this.deviceGatewayProvider.get();
      Objects.requireNonNull(config);
      // A null client throws NullPointerException naming deviceGateway, so the updater is never
      // built without one.
      Intrinsics.checkNotNullParameter(deviceGateway, "deviceGateway");
      return new PushNotificationTokenUpdaterImpl(deviceGateway);
   }
}
