/*
 * Holds one helper that reduces a list of flags to a single answer and passes it to a callback
 * instead of returning it.
 */
package app.common.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class BooleanLists {
    public static final BooleanLists INSTANCE;

    private BooleanLists() {
    }

    public static final void allTrue(@NotNull List<Boolean> list, @NotNull Function1<? super Boolean, Unit> callback) {
        boolean collectionIsEmpty = list instanceof Collection && list.isEmpty();
        boolean allTrue = true;
        // An empty list counts as all true; for [true, false, true] the loop stops at the second
        // element and reports false. The callback runs exactly once either way.
        if (!collectionIsEmpty) {
            // stop at the first unset flag
            for (Iterator<Boolean> iterator = list.iterator(); iterator.hasNext(); ) {
                if (!iterator.next().booleanValue()) {
                    allTrue = false;
                    break;
                }
            }
        }

        callback.invoke(allTrue);
    }

    static {
        BooleanLists lists = new BooleanLists();
        INSTANCE = lists;
    }
}
