package app.database.migrations;

import androidx.room.migration.Migration;

// Migrates from the version just before the target version to the target version.
public abstract class VersionedMigration extends Migration {
    /**
     * A target version of 5 gives a migration from 4 to 5.
     */
    public VersionedMigration(final int targetVersionNumber) {
        super(targetVersionNumber - 1, targetVersionNumber);
    }
}
