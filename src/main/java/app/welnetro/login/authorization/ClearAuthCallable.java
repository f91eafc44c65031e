/*
 * Deletes every row from auth on behalf of AuthDao_Impl.clear, using that DAO's database and
 * shared delete statement inside an explicit transaction.
 */
package app.welnetro.login.authorization;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearAuthCallable implements Callable<Unit> {
    public final AuthDao_Impl authDao;

    public ClearAuthCallable(AuthDao_Impl authDao) {
        this.authDao = authDao;
    }

    @Override
    public Unit call() {
        // acquire hands out the shared statement, which must be released on every path; both
        // branches below do so.
        final SupportSQLiteStatement stmt = authDao.__preparedStmtOfClear.acquire();
        authDao.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            authDao.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            authDao.__db.endTransaction();
            authDao.__preparedStmtOfClear.release(stmt);
            throw e;
        }
        // On success, ending the marked transaction commits the delete.
        authDao.__db.endTransaction();
        // release the shared statement
        final SharedSQLiteStatement clearStatement = authDao.__preparedStmtOfClear;
        clearStatement.release(stmt);
        return Unit.INSTANCE;
    }
}
