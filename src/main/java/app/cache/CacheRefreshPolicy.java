package app.cache;

/** Contract for asking when items were last cached. */
public interface CacheRefreshPolicy {

    /** Marks the item referenced by the given ID as having been recently refreshed. */
    public void markRefreshed(int organizationId);

    /** Asks whether the item referenced by the given ID is stale. */
    public boolean isStale(int organizationId);

    /** Clears all data associated with the delegate. */
    public void clear();
}
