/*
 * Acts as the profile gateway: it hands the authentication and organization providers to
 * BaseAuthenticatedGateway and builds its ProfileApi from the given Retrofit instance, which
 * generates the implementation at run time.
 */
package app.profile.data;

import app.welnetro.login.auth.AuthenticationProvider;
import app.network.BaseAuthenticatedGateway;
import app.organizations.OrganizationProvider;

import retrofit2.Retrofit;

public final class ProfileRemoteSource extends BaseAuthenticatedGateway {

	public final ProfileApi profileApi;

	public ProfileRemoteSource(Retrofit retrofit, AuthenticationProvider authorizationProvider, OrganizationProvider organizationProvider) {
		super(authorizationProvider, organizationProvider);

		profileApi = retrofit.create(ProfileApi.class);
	}

}
