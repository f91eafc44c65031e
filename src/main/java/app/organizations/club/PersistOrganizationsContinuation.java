/*
 * Holds the suspended state recorded for ClubViewModel's persistOrganizations coroutine: pending
 * keeps a value that must survive suspension, result the resumed value and label the suspension
 * point reached. On resumption invokeSuspend stores the result, flags the resume and re-enters
 * ClubViewModel.saveOrganizations with this continuation.
 */
package app.organizations.club;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.organizations.club.ClubViewModel",
     f = "ClubViewModel.kt",
     l = {143},
     m = "persistOrganizations")
public final class PersistOrganizationsContinuation extends ContinuationImpl {

    public Object pending;
    public Object result;
    public int label;
    public final ClubViewModel viewModel;

    public PersistOrganizationsContinuation(ClubViewModel viewModel, Continuation<? super PersistOrganizationsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered function that this continuation is resuming, so it
        // continues from label instead of wrapping it in a fresh state object.
        this.label |= Integer.MIN_VALUE;
        return ClubViewModel.saveOrganizations(this.viewModel, null, this);
    }
}
