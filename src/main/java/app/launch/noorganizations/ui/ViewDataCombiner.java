/*
 * Turns the latest organization list and invitation list into a NoOrganizationsViewData for the
 * combined flow in NoOrganizationsViewModel. invoke builds that value and returns it at once
 * instead of suspending, so it does not depend on the coroutine resume path to produce its result.
 */
package app.launch.noorganizations.ui;

import app.invitations.model.Invitation;
import app.welnetro.organizations.persistence.Organization;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

@DebugMetadata(c = "app.welnetro.launch.noorganizations.NoOrganizationsViewModel$1", f = "NoOrganizationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewDataCombiner extends SuspendLambda
        implements Function3<List<Organization>, List<Invitation>, Continuation<? super NoOrganizationsViewData>, Object> {

    // Arity 3 matches the two lists plus the continuation; the completion argument is not stored.
    public ViewDataCombiner(Continuation<? super ViewDataCombiner> completion) {
        super(3, null);
    }

    @Override
    public Object invoke(List<Organization> orgList, List<Invitation> invitationList,
                         Continuation<? super NoOrganizationsViewData> continuation) {
        continuation.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // An empty organization list gives hasOrganizations false, and a null invitation list
        // counts as zero; for example, one organization and three invitations give (true, 3).
        return new NoOrganizationsViewData(!orgList.isEmpty(), invitationList == null ? 0 : invitationList.size());
    }

    // the result is computed directly in invoke, so this is never reached
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw null;
    }
}
