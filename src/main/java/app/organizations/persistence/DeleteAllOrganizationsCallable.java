/*
 * Deletes every row of the organizations table inside one database transaction. It uses the shared
 * delete statement and the database held by the OrganizationDaoImpl it is given, and
 * deleteAllOrganizations passes an instance of it to CoroutinesRoom.execute.
 */
package app.organizations.persistence;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllOrganizationsCallable implements Callable<Unit> {
        public final OrganizationDaoImpl dao;

        public DeleteAllOrganizationsCallable(
                OrganizationDaoImpl organizationDaoImpl) {
            this.dao = organizationDaoImpl;
        }

        @Override
        public Unit call() {
            // Acquired before the transaction begins, and handed back by a release on both the
            // success path and the failure path.
            SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
            this.dao.database.beginTransaction();
            Unit _tmpResult;
            try {
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                _tmpResult = Unit.INSTANCE;
            } catch (Throwable throwable) {
                this.dao.database.endTransaction();
                this.dao.deleteAllStatement.release(statement);
                throw throwable;
            }
            // endTransaction is reached on both paths: here after success, and in the catch before
            // rethrowing.
            this.dao.database.endTransaction();
            // Release the shared statement so it can be acquired again
            SharedSQLiteStatement deleteStatement = this.dao.deleteAllStatement;
            deleteStatement.release(statement);
            return _tmpResult;
        }
    }
