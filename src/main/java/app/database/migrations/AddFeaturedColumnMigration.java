/*
 * Room migration to the given version that adds a non-null isFeatured flag to
 * member_organization_link, with existing rows set to 0.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddFeaturedColumnMigration extends VersionedMigration {
    public AddFeaturedColumnMigration(final int targetVersion) { super(targetVersion); }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE member_organization_link ADD COLUMN isFeatured INTEGER NOT NULL DEFAULT 0");
    }
}
