package app.organizations.persistence;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every menu item row of one organization through the DAO's single shared delete
 * statement.
 */
public class DeleteMenuItemsCallable implements Callable<Unit> {
        public final int organizationId;
        public final OrganizationDaoImpl dao;

        public DeleteMenuItemsCallable(OrganizationDaoImpl organizationDaoImpl, int organizationId) {
            this.dao = organizationDaoImpl;
            this.organizationId=organizationId;
        }

        @Override
        public Unit call() {
            SupportSQLiteStatement statement = this.dao.deleteMenuItemsStatement.acquire();
            // The id is bound on every call, after acquiring, because the same statement object
            // serves every organization id.
            statement.bindLong(1, this.organizationId);
            this.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // This sits in finally, so it follows the delete whether executeUpdateDelete
                // returned or threw.
                this.dao.database.endTransaction();
                // Release the shared statement so it can be acquired again
                SharedSQLiteStatement deleteStatement = this.dao.deleteMenuItemsStatement;
                // The flag is cleared only when the acquired statement is the shared one held in
                // deleteMenuItemsStatement.
                deleteStatement.release(statement);
            }
        }
    }
