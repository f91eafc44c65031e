/*
 * Suspend lambda body for refreshOrganizations that does no work and never suspends, finishing at
 * once with an OK Resource carrying Unit. invoke builds that same Resource directly rather than
 * creating a new lambda instance and running its body, so both entry points give the same result.
 */
package app.organizations.club;

import app.resource.Resource;
import app.resource.Status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "app.welnetro.organizations.club.ClubViewModel$refreshOrganizations$1",
     f = "ClubViewModel.kt",
     l = { },
     m = "invokeSuspend")
public final class RefreshOrganizationsSuspendLambda extends SuspendLambda implements Function1 {

    public RefreshOrganizationsSuspendLambda(Continuation<? super RefreshOrganizationsSuspendLambda> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public Object invoke(Object object) {
        Continuation completion = (Continuation) object;
        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // throwOnFailure receives Unit here, which is never a failed Result, so this call cannot
        // throw.
        ResultKt.throwOnFailure(unit);
        return new Resource(Status.OK, null, unit, 2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result its exception is rethrown, so a failure is never
        // reported as an OK Resource.
        ResultKt.throwOnFailure(obj);
        return new Resource(Status.OK, null, Unit.INSTANCE, 2);
    }
}
