/*
 * Retrofit contract with one GET call whose full address comes from absUrl and whose token goes in
 * the Authorization header.
 */
package app.article.access;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ArticleAccessApi {
    @GET("")
    Call<ResponseBody> fetchArticle(
            @Header("Authorization") String authToken,
            @Url String absUrl
    );
}
