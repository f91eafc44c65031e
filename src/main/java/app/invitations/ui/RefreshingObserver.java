/*
 * Mirrors the view model's refreshing flag onto the swipe-refresh spinner. It uses the binding
 * captured at setup time.
 */
package app.invitations.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.binding.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshingObserver implements Observer {

    public final ProgressListBinding binding;

    public RefreshingObserver(final ProgressListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(final Object t) {
        final ProgressListBinding binding = this.binding;
        final Boolean isLoading = (Boolean) t;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        final SwipeRefreshLayout swipeRefresh = binding.refresh;
        // A null value fails this check, so the flag must always hold true or false.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        swipeRefresh.setRefreshing(isLoading);
    }

}
