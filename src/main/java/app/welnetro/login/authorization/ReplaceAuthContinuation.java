/*
 * Carries the suspended state of AuthorizationDao.replace between its suspension points. L$0 and
 * L$1 hold values kept across them, label tracks progress and result stores the resumed value.
 */
package app.welnetro.login.authorization;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.login.persistence.AuthorizationDao$DefaultImpls", f = "AuthorizationDao.kt", l = {25, 26}, m = "replace")
public final class ReplaceAuthContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public ReplaceAuthContinuation(Continuation<? super ReplaceAuthContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resumption before replace is re-entered with this object
        // holding its state.
        this.label |= Integer.MIN_VALUE;
        return AuthorizationDao.replace(null, null, this);
    }
}
