/*
 * Builds the app's Retrofit client. It picks the production or staging API base URL from a saved
 * preference and checks that URL. It then sets up an OkHttp client with a ten-second read timeout,
 * body-level logging and a StagingHostInterceptor, and adds a Gson converter and the injected
 * executor for callbacks. Every get() builds a new client and Retrofit, so sharing depends on the
 * provider's scope.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.StagingHostInterceptor;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider
{
    public final ProviderModule config;
    public final Provider<ExecutorService> ioExecutorProvider;

    public RetrofitProvider(ProviderModule config, Provider<ExecutorService> ioExecutorProvider)
    {
        this.config = config;
        this.ioExecutorProvider = ioExecutorProvider;
    }

    @Override
    public Object get()
    {
        ProviderModule config = this.config;
        ExecutorService ioExecutor = ioExecutorProvider.get();
        Objects.requireNonNull(config);
        Intrinsics.checkNotNullParameter(ioExecutor, "ioExecutor");
        Context context = config.context;
        SharedPreferences preferences;
        if (context == null) {
            preferences = null;
        } else {
            // The preferences file and the key have the same name.
            preferences = context.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE);
        }
        // The staging API is used only when the preference is switched on
        String baseUrl;
        // A missing key reads as false, so production is used until the switch has been stored as
        // true.
        if (preferences == null ? false : preferences.getBoolean("preferences_use_staging_env", false)) {
            baseUrl = config.stagingApiBaseUrl;
        } else {
            baseUrl = config.productionApiBaseUrl;
        }
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        Intrinsics.checkNotNullParameter(baseUrl, "$this$toHttpUrl");
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        // The base URL must end in a slash. A path ending /v1/ gives segments ending in an empty
        // string and passes, while /v1 ends in v1 and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        // BODY logs headers and full request and response bodies.
        loggingInterceptor.setLevel(level);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter("timeout", "name");
        // Ten seconds becomes 10000 ms, which is inside int range and above zero, so neither check
        // below throws; a zero timeout would fail the second.
        long toMillis = unit.toMillis(10L);
        if ((toMillis <= Integer.MAX_VALUE ? 1 : 0) == 0) {
            throw new IllegalArgumentException("timeout too large.".toString());
        }
        if ((toMillis == 0L ? 0 : 1) == 0) {
            throw new IllegalArgumentException("timeout too small.".toString());
        }
        clientBuilder.readTimeout(toMillis, TimeUnit.MILLISECONDS);
        // Interceptors run in the order they are added, so logging sees each request before
        // StagingHostInterceptor does.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new StagingHostInterceptor(config.context));
        OkHttpClient client = clientBuilder.build();
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(httpUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson)).callbackExecutor(ioExecutor).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b\u2026tor)\n            .build()");
        return retrofit;
    }
}
