/*
 * Holds the progress of a suspended DaoTransactions.replaceOrganizationMembers call. On resume,
 * invokeSuspend keeps the incoming value in result, sets the sign bit of label, and calls
 * replaceOrganizationMembers again with null and zero arguments plus itself, so that call can take
 * its state from this object instead of the arguments.
 */
package app.organizations.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.organizations.persistence.MemberDao$DefaultImpls", f = "MemberDao.kt", l = {48, 49, 50}, m = "addMembers")
public final class AddMembersContinuation extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public AddMembersContinuation(Continuation<? super AddMembersContinuation> continuation) {
        super((Continuation) continuation);
    }

    // resumes the default addMembers body with this continuation
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return DaoTransactions.replaceOrganizationMembers(null, 0, null, null, this);
    }
}
