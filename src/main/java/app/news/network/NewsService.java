/*
 * Retrofit interface for the news endpoints. Each call is scoped by the organization id in the URL
 * path and carries the Authorization header value it is given.
 */
package app.news.network;

import app.welnetro.news.network.MarkAsReadRequest;
import app.welnetro.news.network.NewsEntryResponse;

import kotlin.Unit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NewsService {

    @GET("organizations/{organizationId}/news")
    Call<List<NewsEntryResponse>> fetchNews(@Header("Authorization") String authHeader, @Path("organizationId") int organizationId);

    /**
     * The read flag travels in the PUT body, and the response has no content, so it is typed as
     * Unit.
     */
    @PUT("organizations/{organizationId}/news/{id}/read")
    Call<Unit> markAsRead(
            @Header("Authorization") String authHeader,
            @Path("organizationId") int organizationId,
            @Path("id") int articleId,
            @Body MarkAsReadRequest body
    );
}
