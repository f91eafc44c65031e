/*
 * Gives TimedCache one timestamp that ignores the organization ID. Marking any organization
 * refreshed makes every organization read as fresh.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/** Keeps a single refresh timestamp shared by all organizations. */
public final class SingleTimestampCache extends TimedCache {

    /**
     * Epoch milliseconds of the last refresh, starting at 0.
     */
    public long timestamp;

    public SingleTimestampCache(final String name, final long maxAgeMillis) {
        super(name, maxAgeMillis);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public void clear() {
        // Resetting to 0 makes the next staleness check measure from epoch 0.
        timestamp = 0L;
    }

    @Override
    public long getTimestamp(int organizationId) {
        return this.timestamp;
    }

    @Override
    public void setTimestamp(int orgId, long n) {
        this.timestamp = n;
    }
}
