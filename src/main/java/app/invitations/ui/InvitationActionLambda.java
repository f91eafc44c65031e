/*
 * Reacts to an accept or decline tap on one invitation. It shows the progress bar and sets the
 * view model's loading flag to true, then launches RespondToInvitationCoroutine in the view model
 * scope. That coroutine receives the accept flag, the invitation and an InvitationResultLambda
 * that handles the outcome. It returns Unit, as a two-argument function must.
 */
package app.invitations.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.layout.binding.ProgressListBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class InvitationActionLambda extends Lambda implements Function2 {

    public final ProgressListBinding binding;
    public final InvitationsFragment fragment;

    @Override
    public Object invoke(Object p1, Object p2) {
        // TRUE comes from the accept button and FALSE from decline; the flag goes to both the
        // coroutine and the result callback.
        final boolean switchClub = (Boolean) p1;
        final InvitationViewData item = (InvitationViewData) p2;
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.progress.setVisibility(View.VISIBLE);
        final InvitationsFragment fragment = this.fragment;
        final InvitationsViewModel viewModel = fragment.getViewModel();
        final InvitationResultLambda callback = new InvitationResultLambda(fragment, switchClub);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(item, "invitation");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Raising this flag makes LoadingVisibilityObserver keep the progress bar shown; only a
        // later false value hides it again.
        viewModel.loadingState.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RespondToInvitationCoroutine(viewModel, switchClub, callback, item, null));
        return Unit.INSTANCE;
    }

    public InvitationActionLambda(final ProgressListBinding binding, final InvitationsFragment fragment) {
        super(2);
        this.binding = binding;
        this.fragment = fragment;
    }

}
