/*
 * Handles the pull-to-refresh gesture on the events list: it shows the refresh spinner and asks
 * the view model to refresh, passing true.
 */
package app.calendar.events;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.binding.ListWithRefreshBinding;
import app.welnetro.events.EventsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventsListFragment fragment;

    public SwipeRefreshListener(EventsListFragment eventsListFragment) {
        this.fragment = eventsListFragment;
    }

    @Override
    public final void onRefresh() {
        EventsListFragment eventsListFragment = this.fragment;
        ListWithRefreshBinding listWithRefreshBinding = (ListWithRefreshBinding) eventsListFragment.binding;
        // Throws if the binding is already gone, so a refresh cannot touch a destroyed view.
        Intrinsics.checkNotNull(listWithRefreshBinding);
        // The spinner is turned on before the refresh starts, so it is visible while the refresh
        // runs.
        listWithRefreshBinding.swipeRefresh.setRefreshing(true);
        eventsListFragment.getViewModel().refresh(true);
    }
}
