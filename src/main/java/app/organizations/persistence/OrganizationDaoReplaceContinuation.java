/*
 * Holds the progress of a suspended DaoTransactions.replace call. On resume, invokeSuspend keeps
 * the incoming value in result, sets the sign bit of label, and calls DaoTransactions.replace
 * again with null arguments plus itself, so that call can take its state from this object instead
 * of the arguments.
 */
package app.organizations.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.organizations.persistence.OrganizationDao$DefaultImpls", f = "OrganizationDao.kt", l = {38, 39}, m = "replace")
public final class OrganizationDaoReplaceContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public OrganizationDaoReplaceContinuation(Continuation<? super OrganizationDaoReplaceContinuation> continuation) {
        super((Continuation) continuation);
    }

    // resumes the default replace body with this continuation
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return DaoTransactions.replace(null, null, this);
    }
}
