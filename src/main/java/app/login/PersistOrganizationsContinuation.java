/*
 * Holds the suspended state of LoginViewModel.persistOrganizations between resumptions. L$0 and
 * L$1 keep values across a suspension point, label records which point was reached, and result
 * receives the value the awaited call produced.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.login.LoginViewModel", f = "LoginViewModel.kt", l = 103, m = "persistOrganizations")
public final class PersistOrganizationsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    /**
     * Receiver handed back to persistOrganizations on every resume.
     */
    public final LoginViewModel viewModel;

    public PersistOrganizationsContinuation(LoginViewModel viewModel, Continuation<? super PersistOrganizationsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags a resumption; persistOrganizations is re-entered with this
        // same object, which carries its saved state.
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.persistOrganizations(this.viewModel, null, this);
    }
}
