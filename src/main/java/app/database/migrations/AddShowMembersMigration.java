/*
 * Migration that adds a non-null showMembers column to organizations; existing rows read 0 through
 * the column default.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddShowMembersMigration extends VersionedMigration {

    public AddShowMembersMigration(final int targetVersion) {
        super(targetVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `organizations` ADD COLUMN `showMembers` INTEGER NOT NULL DEFAULT 0");
    }

}
