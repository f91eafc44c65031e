/*
 * Observer that hands each Resource to the fragment's handleResource and then stops the
 * swipe-refresh spinner.
 */
package app.common.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resource.Resource;

public final class SwipeRefreshResultObserver implements Observer<Resource> {
    public final BaseFragment fragment;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshResultObserver(final BaseFragment fragment, final SwipeRefreshLayout swipeRefresh) {
        this.fragment = fragment;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final void onChanged(final Resource resource) {
        this.fragment.handleResource(resource);
        // Called after handling, whatever the resource's outcome, so success and failure both end
        // the refresh.
        this.swipeRefresh.setRefreshing(false);
    }
}
