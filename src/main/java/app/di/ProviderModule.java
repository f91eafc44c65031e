/*
 * Holds the app-wide inputs the providers in this package share: the application Context, the
 * ClubDatabase and four base URLs for production and staging API and auth servers. It also creates
 * the cache refresh policies and chooses the policy type by name.
 */
package app.di;

import android.content.Context;

import app.cache.CacheRefreshPolicy;
import app.cache.KeyedTimestampCache;
import app.cache.SingleTimestampCache;
import app.welnetro.core.persistence.ClubDatabase;

import kotlin.jvm.internal.Intrinsics;

public class ProviderModule
{
    public final Context context;
    public final ClubDatabase database;
    public final String productionApiBaseUrl;
    public final String stagingApiBaseUrl;
    public final String productionAuthBaseUrl;
    public final String stagingAuthBaseUrl;

    public ProviderModule(
            Context applicationContext,
            ClubDatabase database,
            String productionAPIBaseURL,
            String stagingAPIBaseURL,
            String productionAuthenticationBaseURL,
            String stagingAuthenticationBaseURL
    )
    {
        // All six arguments are checked before any field is set. A built module therefore never
        // holds a null field, and providers read them without checks.
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(productionAPIBaseURL, "productionAPIBaseURL");
        Intrinsics.checkNotNullParameter(stagingAPIBaseURL, "stagingAPIBaseURL");
        Intrinsics.checkNotNullParameter(productionAuthenticationBaseURL, "productionAuthenticationBaseURL");
        Intrinsics.checkNotNullParameter(stagingAuthenticationBaseURL, "stagingAuthenticationBaseURL");
        this.context = applicationContext;
        this.database = database;
        productionApiBaseUrl = productionAPIBaseURL;
        stagingApiBaseUrl = stagingAPIBaseURL;
        productionAuthBaseUrl = productionAuthenticationBaseURL;
        stagingAuthBaseUrl = stagingAuthenticationBaseURL;
    }

    /**
     * Only the exact names organizations and invitations get a SingleTimestampCache; any other
     * name, including single-organization, gets a KeyedTimestampCache. Both types use the same ttl
     * of 3600000. For example, createCacheCheck with news returns a new KeyedTimestampCache named
     * news with that ttl.
     */
    public CacheRefreshPolicy createCacheCheck(String name)
    {
        Intrinsics.checkNotNullParameter(name, "name");
        long ttl = 3600000;
        return Intrinsics.areEqual(name, "organizations") ?
                new SingleTimestampCache(name, ttl) :
                Intrinsics.areEqual(name, "invitations") ?
                        new SingleTimestampCache(name, ttl) : new KeyedTimestampCache(name, ttl);
    }
}
