/*
 * Holds the NewsService that Retrofit creates, for the request classes to call. The authentication
 * and organization providers go to the BaseAuthenticatedGateway superclass.
 */
package app.news.network;

import app.network.BaseAuthenticatedGateway;
import app.organizations.OrganizationProvider;
import app.welnetro.login.auth.AuthenticationProvider;

import retrofit2.Retrofit;

public final class NewsApi extends BaseAuthenticatedGateway {

    public NewsApi(Retrofit retrofit, AuthenticationProvider authorizationProvider, OrganizationProvider organizationProvider) {
        super(authorizationProvider, organizationProvider);
        service = retrofit.create(NewsService.class);
    }

    public final NewsService service;

}
