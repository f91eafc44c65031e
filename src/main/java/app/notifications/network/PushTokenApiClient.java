/*
 * Gateway that builds the push-token Retrofit service from a shared Retrofit instance and gets
 * authentication and organization access from its base gateway.
 */
package app.notifications.network;

import app.welnetro.login.auth.AuthenticationProvider;

import app.network.BaseAuthenticatedGateway;

import app.organizations.OrganizationProvider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class PushTokenApiClient extends BaseAuthenticatedGateway {
    public final PushTokenApi api;

    public PushTokenApiClient(Retrofit retrofit, AuthenticationProvider authenticationProvider, OrganizationProvider organizationProvider) {
        super(authenticationProvider, organizationProvider);
        // The super call must come first, so the base constructor receives the arguments before
        // they are null-checked here.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
        Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");
        // create builds the PushTokenApi implementation from its annotations; base URL and
        // converters come from the given Retrofit.
        this.api = retrofit.create(PushTokenApi.class);
    }
}
