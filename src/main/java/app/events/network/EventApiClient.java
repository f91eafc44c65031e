/*
 * Pairs the event service with the authentication and organization providers passed up to
 * BaseAuthenticatedGateway. The service is created once, in the constructor, and never replaced.
 */
package app.events.network;

import app.network.BaseAuthenticatedGateway;
import app.organizations.OrganizationProvider;
import app.welnetro.login.auth.AuthenticationProvider;

import retrofit2.Retrofit;

/**
 * Builds one EventService from the given Retrofit instance. Requests reach it through the public
 * service field.
 */
public final class EventApiClient extends BaseAuthenticatedGateway {

    public EventApiClient(Retrofit retrofit, AuthenticationProvider authorizationProvider, OrganizationProvider organizationProvider) {
        super(authorizationProvider, organizationProvider);
        service = retrofit.create(EventService.class);
    }

    public final EventService service;

}
