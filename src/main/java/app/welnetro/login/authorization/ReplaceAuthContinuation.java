package app.welnetro.login.authorization;

import e.q.v.f_2;

import i.o.d_2;
import i.o.j.a.c_2;
import i.o.j.a.e_2;

@e_2(c = "app.welnetro.login.persistence.AuthorizationDao$DefaultImpls", f = "AuthorizationDao.kt", l = {25, 26}, m = "replace")
public final class ReplaceAuthContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public ReplaceAuthContinuation(d_2<? super ReplaceAuthContinuation> completion) {
        super((d_2) completion);
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return f_2.Z(null, null, this);
    }
}
