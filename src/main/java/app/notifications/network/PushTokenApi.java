/*
 * Retrofit endpoint that POSTs a push-token request to users/me/devices with a caller-supplied
 * Authorization header; the call yields no body (Unit).
 */
package app.notifications.network;

import app.welnetro.notifications.network.PushTokenUpdateRequest;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PushTokenApi {
    @POST("users/me/devices")
    Call<Unit> registerDevice(@Header("Authorization") String authorization, @Body PushTokenUpdateRequest pushTokenUpdateRequest);
}
