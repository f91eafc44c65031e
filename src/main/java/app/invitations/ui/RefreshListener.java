/*
 * Runs the fragment's invitation load when the user pulls to refresh. That load sets the
 * refreshing flag and starts the load coroutine.
 */
package app.invitations.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final InvitationsFragment fragment;

    public RefreshListener(final InvitationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final InvitationsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadInvitations();
    }

}
