/*
 * Holds the progress of a suspended DaoTransactions.replaceMenuItems call. On resume,
 * invokeSuspend keeps the incoming value in result, sets the sign bit of label, and calls
 * replaceMenuItems again with null and zero arguments plus itself, so that call can take its state
 * from this object instead of the arguments.
 */
package app.organizations.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.organizations.persistence.OrganizationDao$DefaultImpls", f = "OrganizationDao.kt", l = {53, 54}, m = "replaceMenuItems")
public final class OrganizationDaoReplaceMenuItemsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public OrganizationDaoReplaceMenuItemsContinuation(Continuation<? super OrganizationDaoReplaceMenuItemsContinuation> continuation) {
        super((Continuation) continuation);
    }

    // resumes the default replaceMenuItems body with this continuation
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return DaoTransactions.replaceMenuItems(null, 0, null, this);
    }
}
