/*
 * Room migration from targetVersionNumber minus one to targetVersionNumber that adds a
 * lastSelectedOrganizationId column to auth.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddLastSelectedOrganizationMigration extends VersionedMigration {

    public AddLastSelectedOrganizationMigration(final int targetVersionNumber) {
        super(targetVersionNumber);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // The column has no NOT NULL or default, so existing rows get NULL.
        database.execSQL("ALTER TABLE `auth` ADD COLUMN `lastSelectedOrganizationId` INTEGER");
    }

}
