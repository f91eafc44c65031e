/*
 * Reacts to month-group resources for the events list fragment. With ordinal 0 and non-null data,
 * it hides the loading shimmer, hands the months to the month adapter and lets
 * PlaceholderVisibility choose between the empty state and the list. Ordinal 7 shows the
 * placeholders, and any other status shows a generic error snackbar.
 */
package app.calendar.events;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.placeholder.PlaceholderVisibility;
import app.resource.Resource;
import app.resource.Status;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.ListWithRefreshBinding;
import app.welnetro.events.EventsListFragment;
import app.welnetro.memberapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventsStateObserver implements Observer {
    public final EventsListFragment fragment;

    public EventsStateObserver(EventsListFragment eventsListFragment) {
        this.fragment = eventsListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EventsListFragment eventsListFragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(eventsListFragment, "this$0");
        Status status = resource.status;
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            List list = (List) resource.data;
            // Null data does nothing at all, and whatever is on screen stays as it is.
            if (list != null) {
                ListWithRefreshBinding listWithRefreshBinding = (ListWithRefreshBinding) eventsListFragment.binding;
                Intrinsics.checkNotNull(listWithRefreshBinding);
                // The shimmer is hidden and its animation stopped before the
                // months are handed to the adapter.
                listWithRefreshBinding.eventsPlaceholderContainer.root.setVisibility(View.GONE);
                listWithRefreshBinding.eventsPlaceholderContainer.root.hideShimmer();
                listWithRefreshBinding.eventsPlaceholderContainer.root.clearAnimation();
                ((MonthAdapter) eventsListFragment.monthsAdapter.getValue()).setItems(list);
                PlaceholderVisibility placeholderVisibility = PlaceholderVisibility.shared;
                // An empty month list counts as having no months, which lets the helper show the
                // empty state instead of the list.
                boolean hasMonths = !list.isEmpty();
                ShimmerFrameLayout shimmerFrameLayout = listWithRefreshBinding.eventsPlaceholderContainer.root;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.eventsPlaceholderContainer.root");
                EmptyStateBinding emptyStateBinding = listWithRefreshBinding.emptyState;
                Intrinsics.checkNotNullExpressionValue(emptyStateBinding, "binding.emptyState");
                RecyclerView recyclerView = listWithRefreshBinding.monthsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.monthsList");
                // The view model's fromCache flag is passed along with the views, so the
                // visibility decision can depend on where the data came from.
                placeholderVisibility.updateVisibility(hasMonths, shimmerFrameLayout, emptyStateBinding, recyclerView, eventsListFragment.getViewModel().fromCache);
            }
        } else if (ordinal != 7) {
            // An error only shows a message; the current list and placeholders are left untouched.
            eventsListFragment.showSnackbar(R.string.generic_error_message);
        } else {
            // Ordinal 7 brings back the loading placeholders.
            eventsListFragment.showPlaceholders();
        }
    }
}
