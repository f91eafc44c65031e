/*
 * Builds the AuthService implementation once from a Retrofit instance and keeps it for callers.
 */
package app.welnetro.login.network;

import retrofit2.Retrofit;

public final class AuthServiceHolder {
    public final AuthService service;

    public AuthServiceHolder(Retrofit retrofit) {
        service = retrofit.create(AuthService.class);
    }
}
