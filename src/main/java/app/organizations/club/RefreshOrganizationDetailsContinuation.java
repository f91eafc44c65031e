package app.organizations.club;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.organizations.club.ClubViewModel",
     f = "ClubViewModel.kt",
     l = {69, 71},
     m = "refreshOrganizationDetails")
public final class RefreshOrganizationDetailsContinuation extends ContinuationImpl {

    public Object spilled;
    public int index;
    public Object result;
    public int label;
    public final ClubViewModel viewModel;

    public RefreshOrganizationDetailsContinuation(ClubViewModel viewModel, Continuation<? super RefreshOrganizationDetailsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so refreshMenus continues from this
        // continuation's state across its two suspension points instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return ClubViewModel.refreshMenus(this.viewModel, 0, this);
    }
}
