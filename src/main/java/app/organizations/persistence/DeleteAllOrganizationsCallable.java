package app.organizations.persistence;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes all organization rows using the DAO's shared deleteAllStatement.
 */
public class DeleteAllOrganizationsCallable implements Callable<Unit> {
        public final OrganizationDaoImpl this$0;

        public DeleteAllOrganizationsCallable(
                OrganizationDaoImpl organizationDaoImpl) {
            this.this$0 = organizationDaoImpl;
        }

        @Override
        public Unit call() {
            SupportSQLiteStatement statement = this.this$0.deleteAllStatement.acquire();
            this.this$0.database.beginTransaction();
            Unit _tmpResult;
            try {
                statement.executeUpdateDelete();
                this.this$0.database.setTransactionSuccessful();
                _tmpResult = Unit.INSTANCE;
            } catch (Throwable throwable) {
                this.this$0.database.endTransaction();
                this.this$0.deleteAllStatement.release(statement);
                throw throwable;
            }
            // f() is reached on both paths: here after success, and in the catch before
            // rethrowing.
            this.this$0.database.endTransaction();
            // Release the shared statement so it can be acquired again
            SharedSQLiteStatement deleteStatement = this.this$0.deleteAllStatement;
            deleteStatement.release(statement);
            return _tmpResult;
        }
    }
