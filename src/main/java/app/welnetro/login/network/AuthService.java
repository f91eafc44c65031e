/*
 * Retrofit declaration of two auth endpoints. A POST to users/sign_in sends the login request as
 * its body, and a DELETE to users/sign_out sends the given value as the Authorization header.
 */
package app.welnetro.login.network;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthService {

    @POST("users/sign_in")
    Call<LoginResponse> signIn(
            @Body LoginRequest creds
    );

    @DELETE("users/sign_out")
    Call<Unit> signOut(@Header("Authorization") String authorization);
}
