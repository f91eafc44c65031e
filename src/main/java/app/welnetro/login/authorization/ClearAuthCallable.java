package app.welnetro.login.authorization;

import e.s.a0;

import i.l_2;

import java.util.concurrent.Callable;

public class ClearAuthCallable implements Callable<l_2> {
    public final AuthDao_Impl authDao;

    public ClearAuthCallable(AuthDao_Impl authDao) {
        this.authDao = authDao;
    }

    @Override
    public l_2 call() {
        final e.u.a.f_2 stmt = authDao.__preparedStmtOfClear.a();
        authDao.__db.c();
        try {
            stmt.executeUpdateDelete();
            authDao.__db.m();
        } catch (Throwable e) {
            authDao.__db.f();
            authDao.__preparedStmtOfClear.d(stmt);
            throw e;
        }
        authDao.__db.f();
        // release the shared statement
        final a0 clearStatement = authDao.__preparedStmtOfClear;
        if (stmt == clearStatement.c) {
            clearStatement.a.set(false);
        }
        return l_2.a;
    }
}
