package app.database.migrations.club;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.migrations.VersionedMigration;

public final class AddMenuIdMigration extends VersionedMigration {

    public AddMenuIdMigration(final int targetVersion) {
        super(targetVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Existing items get menuId 0. The AlreRenItem table must already exist, so this targets a later
        // version.
        database.execSQL("ALTER TABLE `AlreRenItem` ADD COLUMN `menuId` INTEGER NOT NULL DEFAULT 0");
    }

}
