/*
 * Runnable form of the switch from placeholder to content: when run, it hides the shimmer
 * placeholder and stops its animation, then shows either the list or the empty-state root. All
 * values are captured at construction, so the outcome is fixed when the task is created, not when
 * it runs.
 */
package app.placeholder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.EmptyStateBinding;
import app.resource.Diagnostics;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HidePlaceholderTask implements Runnable {
    public final boolean hasItems;
    public final ShimmerFrameLayout placeholder;
    public final EmptyStateBinding emptyState;
    public final RecyclerView list;
    public final Diagnostics backgroundWorkTracker;

    public HidePlaceholderTask(
            boolean hasItems,
            ShimmerFrameLayout placeholder,
            EmptyStateBinding emptyState,
            RecyclerView list,
            Diagnostics backgroundWorkTracker
    ) {
        this.hasItems = hasItems;
        this.placeholder = placeholder;
        this.emptyState = emptyState;
        this.list = list;
        this.backgroundWorkTracker = backgroundWorkTracker;
    }

    @Override
    public final void run() {
        // The null checks happen at run time, not in the constructor, so a null view fails only
        // when the task executes.
        Intrinsics.checkNotNullParameter(placeholder, "$placeholder");
        Intrinsics.checkNotNullParameter(emptyState, "$emptyState");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(backgroundWorkTracker, "$backgroundWorkTracker");

        Log.v("Placeholder", "set visibility now");

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        placeholder.setVisibility(View.GONE);
        placeholder.hideShimmer();

        // Exactly one of list and empty state ends up visible: hasItems true shows the list, false
        // shows the empty state.
        list.setVisibility(hasItems ? View.VISIBLE : View.GONE);

        emptyState.root.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }
}
