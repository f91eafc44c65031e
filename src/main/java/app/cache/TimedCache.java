/*
 * Implements markRefreshed and isStale over timestamp storage that each subclass provides per
 * organization. Both read the current local date-time and convert it to epoch milliseconds through
 * TimeConverter, so stored and current values share one scale. Subclasses decide how IDs map to
 * timestamps and what clear resets.
 */
package app.cache;

import android.util.Log;

import app.util.dates.TimeConverter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

/** Cache refresh policy that treats timestamps older than a maximum age as stale. */
public abstract class TimedCache implements CacheRefreshPolicy {
    public final String name;
    /**
     * Largest elapsed time, in milliseconds, that still counts as fresh.
     */
    public final long maxAgeMillis;

    public abstract long getTimestamp(int organizationId);
    public abstract void setTimestamp(int organizationId, long timestamp);

    public TimedCache(final String name, final long maxAgeMillis) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public void markRefreshed(final int n) {
        TimeConverter converter = TimeConverter.INSTANCE;
        final LocalDateTime c = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(c, "now()");
        this.setTimestamp(n, TimeConverter.toEpochMillis(c));
    }

    @Override
    public boolean isStale(final int organizationId) {
        TimeConverter converter = TimeConverter.INSTANCE;
        LocalDateTime c = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(c, "now()");
        final long n = TimeConverter.toEpochMillis(c) - this.getTimestamp(organizationId);
        // The comparison is strictly greater. With a timestamp of 1000 and a maxAgeMillis of
        // 60000, now=61000 is fresh and now=61001 is stale.
        final boolean stale = n > this.maxAgeMillis;
        Log.v("CacheCheck", n + " elapsed since " + this.name + '[' + organizationId + "] was last refreshed, stale=" + stale);
        return stale;
    }
}
