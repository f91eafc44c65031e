package app.placeholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.EmptyStateBinding;
import app.resource.Diagnostics;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.welnetro.ClubApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Switches a list screen from its shimmer placeholder to either the list or the empty state, now
 * or after a delay.
 */
public final class PlaceholderVisibility {

    public static final PlaceholderVisibility shared = new PlaceholderVisibility();

    // Every delayed change goes through this one handler, keyed by its list, so a later call can
    // drop a change still pending for the same list.
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void updateVisibility(
            boolean hasItems,
            ShimmerFrameLayout placeholder,
            EmptyStateBinding emptyState,
            RecyclerView list,
            boolean shouldDelay
    ) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        Intrinsics.checkNotNullParameter(list, "list");

        Log.v(
                "Placeholder",
                "set visibility (items=" + hasItems + ", placeholder-visible="
                        + (placeholder.getVisibility() == View.VISIBLE)
                        + ", cached=" + shouldDelay + ')'
        );

        // with items: short delay; without items and a visible placeholder that isn't cached: longer delay;
        // otherwise apply at once
        long delayMillis = hasItems ? 150L : (
                placeholder.getVisibility() == View.VISIBLE && !shouldDelay ? 1500L : -1
        );

        // A value of -1 means apply at once; any other value posts the change. With items the
        // delay is 150 ms. With no items, a visible placeholder and shouldDelay false, it is 1500
        // ms. With no items otherwise, the change is immediate.
        // The newest call decides: a change still pending for this list is dropped.
        handler.removeCallbacksAndMessages(list);
        if (delayMillis != -1)
            applyVisibilityDelayed(hasItems, placeholder, emptyState, list, delayMillis);
        else
            applyVisibility(hasItems, placeholder, emptyState, list);
    }

    /**
     * Changes views directly, so it must be called on the UI thread.
     */
    public final void applyVisibility(
            boolean hasItems,
            ShimmerFrameLayout placeholder,
            EmptyStateBinding emptyState,
            RecyclerView list
    ) {
        Log.v("Placeholder", "set visibility now");

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        placeholder.setVisibility(View.GONE);
        placeholder.hideShimmer();
        list.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        emptyState.root.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }

    public final void applyVisibilityDelayed(
            boolean hasItems,
            ShimmerFrameLayout placeholder,
            EmptyStateBinding emptyState,
            RecyclerView list,
            long delayMillis
    ) {
        Context listContext = list.getContext();
        Context applicationContext = listContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "list.context.applicationContext");

        Diagnostics backgroundWorkTracker = ((ClubApp) applicationContext).getDiagnostics();

        Log.v("Placeholder", "set visibility after " + delayMillis);

        // Posting to the main looper makes the delayed view changes run on the UI thread,
        // whichever thread called this.
        Runnable runnable = new HidePlaceholderTask(
                hasItems,
                placeholder,
                emptyState,
                list,
                backgroundWorkTracker
        );

        // The list is the task's token, so the next call for this list cancels it if pending.
        HandlerCompat.postDelayed(
                handler, runnable, list, RangesKt.coerceAtMost(delayMillis, DateUtils.MINUTE_IN_MILLIS)
        );
    }

}
