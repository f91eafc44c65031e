package app.welnetro.login.network2;

import m.b0;

public final class AuthServiceHolder {
    public final AuthService service;

    public AuthServiceHolder(b0 retrofit) {
        service = retrofit.b(AuthService.class);
    }
}
