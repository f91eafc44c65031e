package app.news.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import e.s.a0;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes one organization's news rows through the DAO's shared delete statement.
 */
public class DeleteByOrganizationCallable implements Callable<Unit> {

    public Unit call() {
        SupportSQLiteStatement statement = dao.deleteByOrganizationStatement.a();
        // The statement object is reused between calls, so the id must be bound again every time.
        statement.bindLong(1, organizationId);
        dao.database.c();

        Unit result;
        try {
            statement.executeUpdateDelete();
            dao.database.m();
            result = Unit.INSTANCE;
        } finally {
            // Runs whether the delete succeeded or threw.
            dao.database.f();
            // Release the shared statement so it can be acquired again.
            a0 deleteStatement = dao.deleteByOrganizationStatement;
            // Only the cached instance clears the in-use flag. Any other statement leaves the flag
            // untouched.
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }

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
