/*
 * Retrofit description of the events endpoint. The caller supplies the whole Authorization header
 * value, and the call yields the organization's events as a list of EventResponse.
 */
package app.events.network;

import app.welnetro.events.network.EventResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface EventService {

    /**
     * The organization id is a path segment, so each list is scoped to one organization.
     */
    @GET("organizations/{organizationId}/events")
    Call<List<EventResponse>> fetchEvents(@Header("Authorization") String authHeader, @Path("organizationId") int organizationId);
}
