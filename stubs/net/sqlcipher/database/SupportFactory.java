/*
 * Stand-in for SQLCipher for Android's SupportFactory (net.zetetic:android-database-sqlcipher). The real AAR
 * ships only Android native libraries, which cannot be loaded on the JVM (Robolectric), so this stand-in has
 * just the member the app calls (ClubApp: SupportFactory(passphrase)) and hands every open helper on to
 * androidx.sqlite's FrameworkSQLiteOpenHelperFactory. The passphrase is ignored: the database is NOT encrypted.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Helpers come from the framework factory, so files are plain SQLite, unlike SQLCipher's encrypted
 * ones.
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
