package app.welnetro.login.network2;

import retrofit2.Retrofit;

public final class AuthServiceHolder {
    public final AuthService service;

    public AuthServiceHolder(Retrofit retrofit) {
        service = retrofit.create(AuthService.class);
    }
}
