/*
 * Migration that adds a parentId column to AlreRenItem, one version step up to the given target.
 */
package app.database.migrations.club;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.migrations.VersionedMigration;

public final class AddParentIdMigration extends VersionedMigration {

    public AddParentIdMigration(final int targetVersion) {
        super(targetVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Rows present before this step get NULL, since the column has no default.
        database.execSQL("ALTER TABLE `AlreRenItem` ADD COLUMN `parentId` INTEGER");
    }

}
