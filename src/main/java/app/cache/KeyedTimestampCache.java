/*
 * Stores the last-refresh epoch milliseconds for each organization ID in a HashMap. This is the
 * storage behind TimedCache's staleness check.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/** Keeps a refresh timestamp per organization. */
public final class KeyedTimestampCache extends TimedCache {

    public final HashMap<Integer, Long> timestamps;

    public KeyedTimestampCache(final String name, final long maxAgeMillis) {
        super(name, maxAgeMillis);
        Intrinsics.checkNotNullParameter(name, "name");
        timestamps = new HashMap<>();
    }

    @Override
    public void clear() {
        // After clearing, every organization reads as refreshed at 0 again.
        timestamps.clear();
    }

    @Override
    public long getTimestamp(int organizationId) {
        Map map = timestamps;
        Integer orgId = organizationId;
        // An unknown ID is stored as 0L, so the map gains an entry for each ID queried. Unmarked
        // organizations then measure their age from epoch 0.
        Object value = map.get(orgId);
        if (value == null) {
            value = 0L;
            map.put(orgId, value);
        }
        return ((Number) value).longValue();
    }

    @Override
    public void setTimestamp(int orgId, long nowMillis) {
        timestamps.put(orgId, nowMillis);
    }
}
