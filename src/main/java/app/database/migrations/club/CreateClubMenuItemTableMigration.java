/*
 * Adds the `AlreRenItem` table in a schema migration, with id as its primary key; the constructor
 * passes the target version up to VersionedMigration.
 */
package app.database.migrations.club;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.migrations.VersionedMigration;

public final class CreateClubMenuItemTableMigration extends VersionedMigration {

    public CreateClubMenuItemTableMigration(final int targetVersion) {
        super(targetVersion);
    }

    /**
     * Only url may be null, so every row inserted later must supply name, position, organizationId
     * and id.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a rerun harmless. The columns must match the schema Room checks
        // after migrating.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AlreRenItem` (`name` TEXT NOT NULL, `position` INTEGER NOT NULL, `url` TEXT, `organizationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

}
