package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.StagingHostInterceptor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for the staging or production API. Every get() creates a new OkHttpClient and
 * a new Retrofit instead of reusing one.
 */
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
        // The executor is passed both to the default call adapter and to Retrofit itself.
        ExecutorService ioExecutor = ioExecutorProvider.get();
        Objects.requireNonNull(config);
        Intrinsics.e(ioExecutor, "ioExecutor");
        Context context = config.context;
        SharedPreferences preferences;
        // With no context, no preference is read and the production URL is chosen.
        if (context == null) {
            preferences = null;
        } else {
            // The preferences file and the key have the same name. Mode 0 keeps the file private
            // to the app.
            preferences = context.getSharedPreferences("preferences_use_staging_env", 0);
        }
        // The staging API is used only when the preference is switched on
        String baseUrl;
        if (preferences == null ? false : preferences.getBoolean("preferences_use_staging_env", false)) {
            baseUrl = config.stagingApiBaseUrl;
        } else {
            baseUrl = config.productionApiBaseUrl;
        }
        Platform platform = Platform.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        Intrinsics.e(baseUrl, "$this$toHttpUrl");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.e(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.i_3;
        // The base URL must end in a slash. A path /v1/ parses to the segments "v1" and "", so it
        // passes. A path /v1 leaves "v1" last and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        // At BODY level, the headers and full bodies of every request and response are logged.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Intrinsics.e(level, "<set-?>");
        loggingInterceptor.b = level;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.e(unit, "unit");
        // Reads a static field of OkHttp's utility class, which loads that class
        byte[] emptyByteArray = j.r0.c_2.a_4;
        Intrinsics.e("timeout", "name");
        // 10 seconds becomes 10000 ms. That value is within int range and nonzero, so neither
        // check throws.
        long toMillis = unit.toMillis(10L);
        if ((toMillis <= Integer.MAX_VALUE ? 1 : 0) == 0) {
            throw new IllegalArgumentException("timeout too large.".toString());
        }
        if ((toMillis == 0L ? 0 : 1) == 0) {
            throw new IllegalArgumentException("timeout too small.".toString());
        }
        clientBuilder.s_2 = (int) toMillis;
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(new StagingHostInterceptor(config.context));
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(ioExecutor);
        // The default adapter always comes after any earlier factories. The CompletableFuture
        // adapter is placed before it only when platform.b is set.
        adapterFactories.addAll(platform.b
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // Built-in converters come first, so they are consulted before Gson. The optional
        // converter is added only when platform.b is set, which gives 2 or 3 entries.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.b ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, httpUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), ioExecutor, false);
        Intrinsics.d(retrofit, "Builder()\n            .b\u2026tor)\n            .build()");
        return retrofit;
    }
}
