/*
 * Retrofit declarations for listing invitations and for answering one invitation. Each call
 * carries the Authorization header as given.
 */
package app.membership.network;

import app.welnetro.organizations.network.InvitationResponse;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InvitationApi {
    @GET("invitations")
    Call<List<InvitationResponse>> getInvitations(@Header("Authorization") String authorization);

    /**
     * Both token and response are substituted into the path, so the answer is sent as a URL
     * segment and not in a body.
     */
    @PUT("invitations/{token}/{response}")
    Call<Unit> respondToInvitation(@Header("Authorization") String authorization, @Path("token") String token, @Path("response") String response);
}
