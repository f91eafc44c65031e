/*
 * Shows either the invitation list or the empty state whenever the view model's list changes, and
 * feeds the new list to the adapter. Visibility is set through the fragment's current binding. The
 * adapter is taken from the binding captured when the observer was made.
 */
package app.invitations.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.BaseFragment;
import app.common.ui.BaseListAdapter;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.ProgressListBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvitationsListObserver implements Observer {

    public final InvitationsFragment fragment;
    public final ProgressListBinding binding;

    public InvitationsListObserver(final InvitationsFragment fragment, final ProgressListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(final Object t) {
        final BaseFragment baseFragment = this.fragment;
        final ProgressListBinding binding = this.binding;
        final List viewData = (List) t;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // A null list and an empty list count the same: both show the empty state.
        final boolean hasRecords = (viewData != null) && !viewData.isEmpty();
        final ProgressListBinding emptyStateOwner = (ProgressListBinding) baseFragment.binding;
        Intrinsics.checkNotNull(emptyStateOwner);
        final EmptyStateBinding emptyState = emptyStateOwner.emptyState;
        Intrinsics.checkNotNullExpressionValue(emptyState, "binding.emptyState");
        final ProgressListBinding listOwner = (ProgressListBinding) baseFragment.binding;
        Intrinsics.checkNotNull(listOwner);
        final View list = listOwner.list;
        Intrinsics.checkNotNullExpressionValue(list, "binding.list");
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        Intrinsics.checkNotNullParameter(list, "list");
        final View root = emptyState.root;
        Intrinsics.checkNotNullExpressionValue(root, "emptyState.root");
        // Values are View constants, with 0 for VISIBLE and 8 for GONE. With two records the empty
        // state gets 8 and the list gets 0. With none the values are swapped.
        root.setVisibility((!hasRecords) ? 0 : 8);
        list.setVisibility((!hasRecords) ? 8 : 0);
        final RecyclerView.Adapter adapter = binding.list.getAdapter();
        BaseListAdapter invitationsAdapter = null;
        if (adapter instanceof InvitationsAdapter) {
            invitationsAdapter = (InvitationsAdapter) adapter;
        }
        if (invitationsAdapter != null) {
            // A null list becomes an empty list, so the adapter always receives a non-null
            // collection.
            invitationsAdapter.setItems(viewData == null ? EmptyList.INSTANCE : viewData);
        }
    }

}
