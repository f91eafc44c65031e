package app.login;

import i.o.d_2;
import i.o.j.a.c_2;
import i.o.j.a.e_2;

@e_2(c = "app.welnetro.login.LoginViewModel", f = "LoginViewModel.kt", l = 103, m = "persistOrganizations")
public final class PersistOrganizationsContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final LoginViewModel viewModel;

    public PersistOrganizationsContinuation(LoginViewModel viewModel, d_2<? super PersistOrganizationsContinuation> completion) {
        super((d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.persistOrganizations(this.viewModel, null, this);
    }
}
