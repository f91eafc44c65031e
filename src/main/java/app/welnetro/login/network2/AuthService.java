package app.welnetro.login.network2;

import app.welnetro.login.network.LoginRequest;
import app.welnetro.login.network.LoginResponse;

import i.l_2;

import m.h0.i_2;
import m.h0.o;

public interface AuthService {

    @o("users/sign_in")
    m.d_2<LoginResponse> signIn(
            @m.h0.a LoginRequest creds
    );

    @m.h0.b_2("users/sign_out")
    m.d_2<l_2> signOut(@i_2("Authorization") String authorization);
}
