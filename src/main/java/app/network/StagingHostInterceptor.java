package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import j.b0;
import j.c0;
import j.d0;
import j.i0;
import j.l0;
import j.m0;
import j.r0.h.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rewrites each request's host according to a stored staging flag, then passes the rebuilt request
 * down the chain.
 */
public final class StagingHostInterceptor implements d0 {
    private static final String TAG = "APIHostInterceptor";

    public final Context applicationContext;

    public StagingHostInterceptor(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public m0 a(d0.a chain) {
        g_2 realChain = (g_2) chain;
        i0 request = realChain.f_4;

        // Without a context the flag reads as false, so requests take the non-staging branch.
        SharedPreferences sharedPrefs = applicationContext == null
                ? null : applicationContext.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE);
        // The preferences file and the key share one name; a missing key also counts as false.
        boolean staging = sharedPrefs != null && sharedPrefs.getBoolean("preferences_use_staging_env", false);

        String host;
        c0 url;
        i0 newRequest;
        // Rebuild the request with the new URL, keeping method, headers, body and tags.
        if (staging) {
            c0.a urlBuilder = request.b.f();
            // The two branches differ only in the order of the two host strings passed here.
            host = i.w.f_2.w(request.b.g, "main-host.example", "test-host.example", false, 4);
            urlBuilder.d(host);
            url = urlBuilder.a();
            new LinkedHashMap<>();
            String method = request.c;
            l0 body = request.e;
            Map mutableMap = request.f_4.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f_4);
            b0.a headersBuilder = request.d.h();
            b0 headers = headersBuilder.d();
            byte[] emptyByteArray = j.r0.c_2.a_4;
            // Tags are copied into a new unmodifiable map, so the new request does not share the
            // original's map; an empty tag map takes i.m.j_2.m instead.
            newRequest = new i0(url, method, headers, body, mutableMap.isEmpty() ? i.m.j_2.m : Collections.unmodifiableMap(new LinkedHashMap(mutableMap)));
        } else {
            c0.a urlBuilder = request.b.f();
            host = i.w.f_2.w(request.b.g, "test-host.example", "main-host.example", false, 4);
            urlBuilder.d(host);
            url = urlBuilder.a();
            new LinkedHashMap<>();
            String method = request.c;
            l0 body = request.e;
            Map mutableMap = request.f_4.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f_4);
            b0.a headersBuilder = request.d.h();
            b0 headers = headersBuilder.d();
            byte[] emptyByteArray = j.r0.c_2.a_4;
            newRequest = new i0(url, method, headers, body, mutableMap.isEmpty() ? i.m.j_2.m : Collections.unmodifiableMap(new LinkedHashMap(mutableMap)));
        }
        Log.v(TAG, "New URL: " + url);
        // Only the rebuilt request goes on; the original request is not passed on.
        return realChain.c(newRequest);
    }
}
