/*
 * Builds and opens the app's Room SQLite database by hand. TABLES, CREATE_TABLES and COLUMNS are
 * parallel arrays that drive table creation, dropping on destructive migration, schema validation,
 * invalidation tracking and clearing, so one table's entry must sit at the same index in all
 * three. createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite factory, and
 * the delegate runs the create, drop, open and validate steps Room asks for. Each DAO is built
 * lazily, once per database object, on its getter's first call.
 */
package app.welnetro.core.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.events.local.CalendarDao;
import app.events.local.CalendarDaoImpl;
import app.news.persistence.NewsDao;
import app.news.persistence.NewsDaoImpl;
import app.organizations.persistence.MemberDao;
import app.organizations.persistence.MemberDaoImpl;
import app.organizations.persistence.OrganizationDao;
import app.organizations.persistence.OrganizationDaoImpl;
import app.welnetro.login.authorization.AuthDao;
import app.welnetro.login.authorization.AuthDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The implementation Room's databaseBuilder looks up by name. Tables and columns are the ones the
 * DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubDatabase_Impl extends ClubDatabase {
    // Passed as both the identity and the legacy hash; RoomOpenHelper records it in a newly
    // created file and refuses to open a file whose recorded hash matches neither.
    private static final String IDENTITY_HASH = "club-app-database-31";

    // Index 3 is AlreRenItem in all three arrays; deleting, dropping and tracking follow this
    // listed order.
    private static final String[] TABLES = {"organizations", "members", "member_organization_link", "AlreRenItem", "auth", "news", "events"};

    // IF NOT EXISTS leaves an existing table and its rows alone. news and events are keyed by (id,
    // organizationId), so rows (7, 1) and (7, 2) coexist while a second (7, 1) breaks the key.
    private static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `organizations` (`name` TEXT NOT NULL, `slug` TEXT NOT NULL, `lightModeColor` TEXT NOT NULL, `darkModeColor` TEXT NOT NULL, `logoUrl` TEXT, `coverImageUrl` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `latitude` REAL, `longitude` REAL, `showMembers` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `members` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `avatarUrl` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `bio` TEXT, `id` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `member_organization_link` (`memberId` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, PRIMARY KEY(`memberId`, `organizationId`))",
        "CREATE TABLE IF NOT EXISTS `AlreRenItem` (`name` TEXT NOT NULL, `position` INTEGER NOT NULL, `url` TEXT, `organizationId` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `parentId` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `auth` (`token` TEXT, `username` TEXT, `password` TEXT, `lastSelectedOrganizationId` INTEGER, `id` INTEGER NOT NULL, `emailVisibility` INTEGER, `phoneNumberVisibility` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `news` (`title` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `published` INTEGER NOT NULL, `url` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `coverImageURL` TEXT, PRIMARY KEY(`id`, `organizationId`))",
        "CREATE TABLE IF NOT EXISTS `events` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `monthGroup` TEXT NOT NULL, PRIMARY KEY(`id`, `organizationId`))",
    };

    // Only names are listed; a table may hold extra columns and still pass validation.
    private static final String[][] COLUMNS = {
        {"name", "slug", "lightModeColor", "darkModeColor", "logoUrl", "coverImageUrl", "phoneNumber", "emailAddress", "latitude", "longitude", "showMembers", "id"},
        {"firstName", "lastName", "avatarUrl", "phoneNumber", "emailAddress", "bio", "id", "isNew"},
        {"memberId", "organizationId", "isFeatured"},
        {"name", "position", "url", "organizationId", "menuId", "parentId", "id"},
        {"token", "username", "password", "lastSelectedOrganizationId", "id", "emailVisibility", "phoneNumberVisibility"},
        {"title", "excerpt", "published", "url", "isRead", "organizationId", "id", "coverImageURL"},
        {"title", "description", "start", "end", "organizationId", "id", "monthGroup"},
    };

    // volatile so a DAO written inside a getter's lock is seen fully built by threads that read
    // the field without locking.
    private volatile AuthDao _authDao;
    private volatile CalendarDao _calendarDao;
    private volatile MemberDao _memberDao;
    private volatile NewsDao _newsDao;
    private volatile OrganizationDao _organizationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 31: opening a file at a lower version makes RoomOpenHelper run the configured
        // migrations, or drop and recreate every table when no migration path exists and
        // destructive fallback is allowed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(31) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Runs in array order; a failing statement throws and stops the rest.
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // IF EXISTS lets the drop go on when a table was never created.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The callback list is read once into a local so the null check and the loop see
                // the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stored first, so the database object holds the open connection before the
                // tracker and the callbacks' onOpen run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Each table must hold every column the DAOs read. Column types are not compared.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                for (int i = 0; i < TABLES.length; i++) {
                    // A missing table reads as having no columns, so it fails the check below.
                    final TableInfo _existing = TableInfo.read(db, TABLES[i]);
                    if (!_existing.columns.keySet().containsAll(Arrays.asList(COLUMNS[i]))) {
                        // The first failing table ends the check; RoomOpenHelper turns false into
                        // an exception carrying this text, e.g. news without coverImageURL names
                        // news and both column lists.
                        return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "(app.welnetro.core.persistence.ClubDatabase).\n Expected columns:\n" + Arrays.toString(COLUMNS[i]) + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder configuration; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only TABLES are tracked, with no shadow tables or views; a change to any of them
        // notifies observers of that table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failing DELETE rolls back the earlier ones.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure; the checkpoint then copies the write-ahead
            // log into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AuthDao getClubDao() {
        // Double-checked: the lock is taken only while the field is null, and the second check
        // stops two threads from each making a DAO; every getter below follows the same pattern.
        if (_authDao == null) {
            synchronized (this) {
                if (_authDao == null) {
                    _authDao = new AuthDao_Impl(this);
                }
            }
        }
        return _authDao;
    }

    @Override
    public CalendarDao getEventDao() {
        if (_calendarDao == null) {
            synchronized (this) {
                if (_calendarDao == null) {
                    _calendarDao = new CalendarDaoImpl(this);
                }
            }
        }
        return _calendarDao;
    }

    @Override
    public MemberDao getPreferenceDao() {
        if (_memberDao == null) {
            synchronized (this) {
                if (_memberDao == null) {
                    _memberDao = new MemberDaoImpl(this);
                }
            }
        }
        return _memberDao;
    }

    @Override
    public NewsDao getMemberDao() {
        if (_newsDao == null) {
            synchronized (this) {
                if (_newsDao == null) {
                    _newsDao = new NewsDaoImpl(this);
                }
            }
        }
        return _newsDao;
    }

    @Override
    public OrganizationDao getSyncDao() {
        if (_organizationDao == null) {
            synchronized (this) {
                if (_organizationDao == null) {
                    _organizationDao = new OrganizationDaoImpl(this);
                }
            }
        }
        return _organizationDao;
    }
}
