/*
 * Handles a pull-to-refresh on the member list: it keeps the swipe indicator spinning and asks the
 * fragment's MemberViewModel to refresh, passing true. Nothing here turns the indicator off again.
 */
package app.welnetro.memberapp.memberlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.RefreshableListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MemberListFragment fragment;

    public SwipeRefreshListener(MemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MemberListFragment fragment = this.fragment;
        ViewBinding vb = fragment.binding;
        Intrinsics.checkNotNull(vb);
        ((RefreshableListBinding) vb).swipeRefresh.setRefreshing(true);
        MemberViewModel vm = fragment.getViewModel();
        vm.refresh(true);
    }
}
