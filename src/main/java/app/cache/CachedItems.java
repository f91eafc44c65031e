package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Holds a list of cache refresh policies. */
public final class CachedItems {

    /** The policies held. */
    public final List<CacheRefreshPolicy> items;

    /** Creates a {@code CachedItems} from the given list. */
    public CachedItems(final List<? extends CacheRefreshPolicy> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Keeps the caller's list itself, so later changes to that list show through items.
        items = (List<CacheRefreshPolicy>) list;
    }
}
