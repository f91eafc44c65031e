/*
 * Turns a successful sign-in response into a Resource of UserDetails by combining the
 * Authorization response header with the user and settings from the body. A missing header, body,
 * user or user settings gives an EMPTY Resource with message "null object".
 */
package app.welnetro.login.network;

import app.welnetro.core.network.ResponseToDeferred;
import app.welnetro.login.persistence.Settings;
import app.welnetro.organizations.members.network.MemberResponse;
import app.welnetro.organizations.persistence.Member;

import app.resource.Resource;
import app.resource.Status;

import retrofit2.Response;

public final class SignInResponseHandler extends ResponseToDeferred<LoginResponse, UserDetails> {

    @Override
    public Resource<UserDetails> onSuccess(LoginResponse loginResponse, Response<LoginResponse> retrofitResponse) {
        // The token comes from the HTTP header, not the body; get returns null when the header is
        // absent.
        String auth = retrofitResponse.headers().get("Authorization");
        if (auth == null) {
            return new Resource<>(Status.EMPTY, "null object", null, 4);
        }

        SettingsResponse settingsResponse = null;

        // The body itself may be null, so each step of the user-to-settings chain is checked
        // before use.
        MemberResponse memberResponse = loginResponse == null ? null : loginResponse.getUser();

        if(memberResponse != null) {
            settingsResponse = memberResponse.getSettings();
        }

        if(settingsResponse == null) {
            return new Resource<>(Status.EMPTY, "null object", null, 4);
        }

        // Reached only when the header and settings are present, which means getUser() is non-null
        // here. The member, settings and user id all derive from that same user.
        return new Resource<>(Status.OK, null, new UserDetails(auth,
                Member.Companion.fromResponse(loginResponse.getUser()),
                Settings.Companion.fromResponse(settingsResponse),
                loginResponse.getUser().getId()), 2);
    }
}
