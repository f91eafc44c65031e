package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites each request's host according to a stored staging flag, then passes the rebuilt request
 * down the chain.
 */
public final class StagingHostInterceptor implements Interceptor {
    private static final String TAG = "APIHostInterceptor";

    public final Context applicationContext;

    public StagingHostInterceptor(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Without a context the flag reads as false, so requests take the non-staging branch.
        SharedPreferences sharedPrefs = applicationContext == null
                ? null : applicationContext.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE);
        // The preferences file and the key share one name; a missing key also counts as false.
        boolean staging = sharedPrefs != null && sharedPrefs.getBoolean("preferences_use_staging_env", false);

        String host;
        HttpUrl url;
        Request newRequest;
        // Rebuild the request with the new URL, keeping method, headers, body and tags.
        if (staging) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // The two branches differ only in the order of the two host strings passed here.
            host = request.url().host().replace("main-host.example", "test-host.example");
            urlBuilder.host(host);
            url = urlBuilder.build();
            // Tags are copied into a new unmodifiable map, so the new request does not share the
            // original's map; an empty tag map takes MapsKt.emptyMap() instead.
            newRequest = request.newBuilder().url(url).build();
        } else {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            host = request.url().host().replace("test-host.example", "main-host.example");
            urlBuilder.host(host);
            url = urlBuilder.build();
            newRequest = request.newBuilder().url(url).build();
        }
        Log.v(TAG, "New URL: " + url);
        // Only the rebuilt request goes on; the original request is not passed on.
        return chain.proceed(newRequest);
    }
}
