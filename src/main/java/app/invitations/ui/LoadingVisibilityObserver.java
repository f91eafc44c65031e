/*
 * Shows the progress bar while the view model's loading flag is true and hides it (GONE) when
 * false. It is registered against the view lifecycle.
 */
package app.invitations.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.common.ui.BaseFragment;
import app.layout.binding.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityObserver implements Observer {

    public final InvitationsFragment fragment;

    public LoadingVisibilityObserver(final InvitationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object t) {
        final BaseFragment baseFragment = this.fragment;
        final Boolean isLoading = (Boolean) t;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The fragment's binding is read on each change, so a call while no view binding exists
        // fails this check.
        final ProgressListBinding binding = (ProgressListBinding) baseFragment.binding;
        Intrinsics.checkNotNull(binding);
        final ProgressBar progressBar = binding.progress;
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        // A null value fails the check above.
        progressBar.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
    }

}
