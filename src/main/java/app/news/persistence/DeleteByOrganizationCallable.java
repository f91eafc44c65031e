/*
 * Deletes every news row of one organization inside a transaction, reusing NewsDaoImpl's shared
 * delete statement and database. NewsDaoImpl.deleteByOrganization hands it to Room's coroutine
 * executor.
 */
package app.news.persistence;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteByOrganizationCallable implements Callable<Unit> {

    public Unit call() {
        SupportSQLiteStatement statement = dao.deleteByOrganizationStatement.acquire();
        // The statement's single placeholder takes the organization id, and the finally block
        // releases the statement on every path.
        statement.bindLong(1, organizationId);
        dao.database.beginTransaction();

        Unit result;
        try {
            // If the delete throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back and the exception propagates after the statement is released.
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Release the shared statement so it can be acquired again.
            SharedSQLiteStatement deleteStatement = dao.deleteByOrganizationStatement;
            deleteStatement.release(statement);

        }

        return result;
    }

    public DeleteByOrganizationCallable(NewsDaoImpl dao, int organizationId) {
        this.dao = dao;
        this.organizationId = organizationId;
    }

    public final NewsDaoImpl dao;

    public final int organizationId;
}
