/*
 * Handles the outcome of an invitation response. It first passes the Resource to the fragment's
 * shared handler. When the response was an acceptance, it then launches ClubSwitchCheckCoroutine
 * in the view model scope with a SwitchClubPromptLambda built from the same result. That callback
 * then decides whether to offer a club switch.
 */
package app.invitations.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.common.ui.BaseFragment;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class InvitationResultLambda extends Lambda implements Function1 {

    public final InvitationsFragment fragment;
    public final boolean showSwitchPrompt;

    public InvitationResultLambda(final InvitationsFragment fragment, final boolean showSwitchPrompt) {
        super(1);
        this.fragment = fragment;
        this.showSwitchPrompt = showSwitchPrompt;
    }

    @Override
    public Object invoke(final Object p1) {
        final Resource result = (Resource) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        final BaseFragment baseFragment = this.fragment;
        // The shared handler runs for both accept and decline, so decline outcomes get the same
        // result handling with no further step.
        baseFragment.handleResource(result);
        // Only true for accepts. The prompt callback keeps the result because it later reads the
        // accepted invitation from result.data.
        if (this.showSwitchPrompt) {
            final InvitationsViewModel viewModel = this.fragment.getViewModel();
            final Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            final SwitchClubPromptLambda callback = new SwitchClubPromptLambda(this.fragment, result);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(context, "context");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClubSwitchCheckCoroutine(viewModel, callback, null));
        }
        return Unit.INSTANCE;
    }
}
