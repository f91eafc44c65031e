/*
 * Reads and writes the organizations and AlreRenItem tables of one RoomDatabase. Two INSERT OR
 * REPLACE adapters write Organization and ClubMenuItem rows, two shared statements delete rows,
 * and select queries map each cursor row back to an entity field by field. Read methods return
 * LiveData or a Flow that is registered with the database's invalidation tracker, so while it is
 * observed the query runs again whenever the table it names changes. Write methods return through
 * a Kotlin Continuation and run inside a transaction, either one the callable opens itself or one
 * opened by withTransaction around the DaoTransactions helpers. The separate delete callables read
 * this class's database and statement fields directly.
 */
package app.organizations.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.ClubMenuItem;
import app.welnetro.organizations.persistence.Organization;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class OrganizationDaoImpl implements OrganizationDao {
    /**
     * The database shared by every adapter, statement, query and transaction in this class. The
     * delete callables also reach it through this field.
     */
    public final RoomDatabase database;
    /**
     * Compiled once per database. The fields are public so that DeleteAllOrganizationsCallable and
     * DeleteMenuItemsCallable can acquire and release these statements themselves.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteMenuItemsStatement;
    /**
     * Each adapter binds one entity at a time into its INSERT statement. insert(list) repeats that
     * for every element, and the callers wrap the call in a transaction.
     */
    public final EntityInsertionAdapter<ClubMenuItem> menuItemInsertionAdapter;
    public final EntityInsertionAdapter<Organization> organizationInsertionAdapter;

    /**
     * Only wires up the adapters and statements for the given database; no query runs until one of
     * the methods below is called.
     */
    public OrganizationDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means that a row conflicting with an existing key replaces the stored
        // row instead of failing. Writing the same organization twice therefore leaves one row
        // holding the latest values.
        this.organizationInsertionAdapter = new EntityInsertionAdapter<Organization>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `organizations` (`name`,`slug`,`lightModeColor`,`darkModeColor`,`logoUrl`,`coverImageUrl`,`phoneNumber`,`emailAddress`,`latitude`,`longitude`,`showMembers`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Organization organization) {
                // Each nullable String property is bound as SQL NULL when absent, so a missing
                // value is stored as NULL and not as an empty string.
                if (organization.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, organization.getName());
                }
                if (organization.getSlug() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, organization.getSlug());
                }
                if (organization.getLightModeColor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, organization.getLightModeColor());
                }
                if (organization.getDarkModeColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, organization.getDarkModeColor());
                }
                if (organization.getLogoUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, organization.getLogoUrl());
                }
                if (organization.getCoverImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, organization.getCoverImageUrl());
                }
                if (organization.getPhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, organization.getPhoneNumber());
                }
                if (organization.getEmailAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, organization.getEmailAddress());
                }
                // Latitude and longitude are boxed Doubles. A null is stored as NULL, and any
                // other value is unboxed into bindDouble, so 0.0 and missing stay distinct.
                if (organization.getLatitude() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, organization.getLatitude());
                }
                if (organization.getLongitude() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, organization.getLongitude());
                }
                // The boolean is stored as an integer: true binds 1 and false binds 0. The readers
                // below turn any nonzero value back into true.
                statement.bindLong(11, (long) (organization.getShowMembers() ? 1 : 0));
                // Id is bound last because it is the last column listed. It is a non-null int, so
                // it is always bound as a number.
                statement.bindLong(12, organization.getId());
            }
        };
        // Same INSERT OR REPLACE behaviour as the organization adapter, here with seven
        // placeholders in the order name, position, url, organizationId, menuId, parentId, id.
        this.menuItemInsertionAdapter = new EntityInsertionAdapter<ClubMenuItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AlreRenItem` (`name`,`position`,`url`,`organizationId`,`menuId`,`parentId`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClubMenuItem menuItem) {
                if (menuItem.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, menuItem.getName());
                }
                // Position, organizationId, menuId and id are non-null ints, so they are bound
                // directly without a null check.
                statement.bindLong(2, menuItem.getPosition());
                if (menuItem.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, menuItem.getUrl());
                }
                statement.bindLong(4, menuItem.getOrganizationId());
                statement.bindLong(5, menuItem.getMenuId());
                // parentId is a nullable Integer. An item with no parent stores NULL, while
                // parentId 7, for example, binds 7.
                if (menuItem.getParentId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, menuItem.getParentId().intValue());
                }
                statement.bindLong(7, menuItem.getId());
            }
        };
        // Removes every organization row. The AlreRenItem table is not touched by this statement.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from organizations";
            }
        };
        // The single placeholder is filled with an organization id by DeleteMenuItemsCallable, so
        // only that organization's menu rows are removed.
        this.deleteMenuItemsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from AlreRenItem where organizationId = ?";
            }
        };
    }

    /**
     * Each call builds a new LiveData. It recomputes the full organization list whenever the
     * organizations table changes while the LiveData has active observers.
     */
    @Override
    public LiveData<List<Organization>> observeOrganizations() {
        // Acquired once per call with zero arguments and reused on every recomputation. It is
        // released only when the callable is finalized.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from organizations", 0);
        // The table array decides which writes trigger a new run. False means the query is not
        // wrapped in a transaction of its own.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"organizations"}, false, new Callable<List<Organization>>() {
            @Override
            public List<Organization> call() {
                // Runs the shared query on the database. The cursor is closed in the finally block
                // below even if mapping a row throws.
                Cursor _cursor = DBUtil.query(OrganizationDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not per row. A missing
                    // column throws before any row is read.
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfLightModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightModeColor");
                    int _cursorIndexOfDarkModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkModeColor");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfShowMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "showMembers");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sized from the row count, so an empty table yields an empty list and not
                    // null.
                    List<Organization> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpName;
                        // Every nullable column is checked with isNull before it is read, so a
                        // NULL cell becomes a Java null and not a default value.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        String _tmpLightModeColor;
                        if (_cursor.isNull(_cursorIndexOfLightModeColor)) {
                            _tmpLightModeColor = null;
                        } else {
                            _tmpLightModeColor = _cursor.getString(_cursorIndexOfLightModeColor);
                        }
                        String _tmpDarkModeColor;
                        if (_cursor.isNull(_cursorIndexOfDarkModeColor)) {
                            _tmpDarkModeColor = null;
                        } else {
                            _tmpDarkModeColor = _cursor.getString(_cursorIndexOfDarkModeColor);
                        }
                        String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        // Read as a primitive double and boxed only when the cell is non-null, so
                        // a NULL latitude becomes null and not 0.0.
                        Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        }
                        Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        // Any nonzero integer maps to true: a stored 1 gives true and a stored 0
                        // gives false, which mirrors how the adapter binds the flag.
                        boolean _tmpShowMembers = _cursor.getInt(_cursorIndexOfShowMembers) != 0;
                        // The arguments follow the Organization constructor order, with id last.
                        // They must stay in step with that constructor's parameters.
                        _result.add(new Organization(_tmpName, _tmpSlug, _tmpLightModeColor, _tmpDarkModeColor, _tmpLogoUrl, _tmpCoverImageUrl, _tmpPhoneNumber, _tmpEmailAddress, _tmpLatitude, _tmpLongitude, _tmpShowMembers, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the garbage collector reclaims the callable, and returns the query
            // acquired above to its pool. Until then every recomputation reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same mapping as observeOrganizations, but limited to rows whose slug equals the argument.
     * The result is a single organization or null.
     */
    @Override
    public LiveData<Organization> observeOrganizationBySlug(String slug) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from organizations where slug = ?", 1);
        // The slug is bound once when the LiveData is created. Later recomputations reuse this
        // binding, so observing another slug needs a new call.
        _statement.bindString(1, slug);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"organizations"}, false, new Callable<Organization>() {
            @Override
            public Organization call() {
                Organization organization;
                Cursor _cursor = DBUtil.query(OrganizationDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfLightModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightModeColor");
                    int _cursorIndexOfDarkModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkModeColor");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfShowMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "showMembers");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Only the first matching row is mapped. With no match the LiveData emits
                    // null, and with several matches the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        String _tmpLightModeColor;
                        if (_cursor.isNull(_cursorIndexOfLightModeColor)) {
                            _tmpLightModeColor = null;
                        } else {
                            _tmpLightModeColor = _cursor.getString(_cursorIndexOfLightModeColor);
                        }
                        String _tmpDarkModeColor;
                        if (_cursor.isNull(_cursorIndexOfDarkModeColor)) {
                            _tmpDarkModeColor = null;
                        } else {
                            _tmpDarkModeColor = _cursor.getString(_cursorIndexOfDarkModeColor);
                        }
                        String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        }
                        Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        boolean _tmpShowMembers = _cursor.getInt(_cursorIndexOfShowMembers) != 0;
                        organization = new Organization(_tmpName, _tmpSlug, _tmpLightModeColor, _tmpDarkModeColor, _tmpLogoUrl, _tmpCoverImageUrl, _tmpPhoneNumber, _tmpEmailAddress, _tmpLatitude, _tmpLongitude, _tmpShowMembers, _cursor.getInt(_cursorIndexOfId));
                    } else {
                        // Null is a normal result here: it means no organization currently has
                        // this slug. It can change to a value after a later insert.
                        organization = null;
                    }
                    return organization;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same pattern as observeOrganizationBySlug, keyed on the integer id column instead of the
     * slug.
     */
    @Override
    public LiveData<Organization> observeOrganizationById(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from organizations where id = ?", 1);
        // The int id is widened to long for binding. For example, id 42 binds 42L, and the value
        // stays fixed for the life of this LiveData.
        _statement.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"organizations"}, false, new Callable<Organization>() {
            @Override
            public Organization call() {
                Organization organization;
                Cursor _cursor = DBUtil.query(OrganizationDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfLightModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightModeColor");
                    int _cursorIndexOfDarkModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkModeColor");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfShowMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "showMembers");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Returns only the first row, or null when no row has this id.
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        String _tmpLightModeColor;
                        if (_cursor.isNull(_cursorIndexOfLightModeColor)) {
                            _tmpLightModeColor = null;
                        } else {
                            _tmpLightModeColor = _cursor.getString(_cursorIndexOfLightModeColor);
                        }
                        String _tmpDarkModeColor;
                        if (_cursor.isNull(_cursorIndexOfDarkModeColor)) {
                            _tmpDarkModeColor = null;
                        } else {
                            _tmpDarkModeColor = _cursor.getString(_cursorIndexOfDarkModeColor);
                        }
                        String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        }
                        Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        boolean _tmpShowMembers = _cursor.getInt(_cursorIndexOfShowMembers) != 0;
                        organization = new Organization(_tmpName, _tmpSlug, _tmpLightModeColor, _tmpDarkModeColor, _tmpLogoUrl, _tmpCoverImageUrl, _tmpPhoneNumber, _tmpEmailAddress, _tmpLatitude, _tmpLongitude, _tmpShowMembers, _cursor.getInt(_cursorIndexOfId));
                    } else {
                        // Null tells observers that no row with this id exists at the time of this
                        // run.
                        organization = null;
                    }
                    return organization;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the menu items of one organization. Items are sorted by menuId and then by position,
     * so items (menuId 2, position 0), (1, 3) and (1, 1) come back as (1, 1), (1, 3), (2, 0).
     */
    @Override
    public LiveData<List<ClubMenuItem>> observeMenuItems(Integer organizationId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AlreRenItem where organizationId = ? order by menuId asc, position asc", 1);
        // A null organizationId binds SQL NULL. Because "organizationId = NULL" is never true in
        // SQL, that case always yields an empty list.
        if (organizationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, organizationId.intValue());
        }
        // Only the AlreRenItem table is tracked, so changes to the organizations table never cause
        // this query to run again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AlreRenItem"}, false, new Callable<List<ClubMenuItem>>() {
            @Override
            public List<ClubMenuItem> call() {
                Cursor _cursor = DBUtil.query(OrganizationDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
                    int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
                    int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    List<ClubMenuItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Position, organizationId and menuId are read as plain ints without an
                        // isNull check, matching the non-null ints the adapter binds.
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        int _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        int _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
                        Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            // parentId keeps SQL NULL as a Java null, so top-level items can be
                            // told apart from items whose parent id is 0.
                            _tmpParentId = Integer.valueOf(_cursor.getInt(_cursorIndexOfParentId));
                        }
                        _result.add(new ClubMenuItem(_tmpName, _tmpPosition, _tmpUrl, _tmpOrganizationId, _tmpMenuId, _tmpParentId, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to its pool once the LiveData's callable is reclaimed.
                _statement.release();
            }
        });
    }

    /**
     * CoroutinesRoom.execute runs the callable off the calling thread and resumes the continuation
     * with its result. The result is either Unit or the suspension marker that the repository
     * checks.
     */
    @Override
    public Object deleteAllOrganizations(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllOrganizationsCallable(this), continuation);
    }

    @Override
    public Object deleteMenuItems(int organizationId, Continuation<? super Unit> continuation) {
        // Each call builds a new callable holding the organization id. That callable binds the id
        // into the shared statement before it executes the delete.
        return CoroutinesRoom.execute(this.database, true, new DeleteMenuItemsCallable(this, organizationId), continuation);
    }

    /**
     * The whole DaoTransactions.replace call runs inside one withTransaction block, so everything
     * it writes through this DAO commits together or not at all. The repository's
     * replaceOrganizations reaches this method.
     */
    @Override
    public Object insertOrganizations(final List<Organization> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // The transaction's own continuation is passed on, so the helper's suspending DAO
                // calls resume inside the same transaction.
                return DaoTransactions.replace(OrganizationDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Flow counterpart of observeOrganizations with the same column mapping. Collecting it emits a
     * fresh list each time the organizations table changes.
     */
    @Override
    public Flow<List<Organization>> streamOrganizations() {
        // One query is acquired per call and shared by every collection of the returned Flow. The
        // repository calls this method once and keeps the result.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from organizations", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"organizations"}, new Callable<List<Organization>>() {
            @Override
            public List<Organization> call() {
                Cursor _cursor = DBUtil.query(OrganizationDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfLightModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightModeColor");
                    int _cursorIndexOfDarkModeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkModeColor");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfShowMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "showMembers");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    List<Organization> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        String _tmpLightModeColor;
                        if (_cursor.isNull(_cursorIndexOfLightModeColor)) {
                            _tmpLightModeColor = null;
                        } else {
                            _tmpLightModeColor = _cursor.getString(_cursorIndexOfLightModeColor);
                        }
                        String _tmpDarkModeColor;
                        if (_cursor.isNull(_cursorIndexOfDarkModeColor)) {
                            _tmpDarkModeColor = null;
                        } else {
                            _tmpDarkModeColor = _cursor.getString(_cursorIndexOfDarkModeColor);
                        }
                        String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        }
                        Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        boolean _tmpShowMembers = _cursor.getInt(_cursorIndexOfShowMembers) != 0;
                        _result.add(new Organization(_tmpName, _tmpSlug, _tmpLightModeColor, _tmpDarkModeColor, _tmpLogoUrl, _tmpCoverImageUrl, _tmpPhoneNumber, _tmpEmailAddress, _tmpLatitude, _tmpLongitude, _tmpShowMembers, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once the callable behind the Flow is reclaimed.
                _statement.release();
            }
        });
    }

    @Override
    public Object updateOrganizations(final List<Organization> list, Continuation<? super Unit> continuation) {
        // Unlike insertOrganizations, this writes the list directly through the INSERT OR REPLACE
        // adapter. Organizations not in the list stay untouched, and one with a matching key is
        // overwritten.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                OrganizationDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list is written between beginTransaction() and setTransactionSuccessful(). endTransaction() runs in finally, so it
                    // follows even when a row fails part way through.
                    OrganizationDaoImpl.this.organizationInsertionAdapter.insert(list);
                    // Marking success before endTransaction is what commits the rows. If insert
                    // throws, this line is skipped and the whole list is rolled back.
                    OrganizationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrganizationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceMenuItems(final int organizationId, final List<ClubMenuItem> list, Continuation<? super Unit> continuation) {
        // Runs DaoTransactions.replaceMenuItems for the given organization inside one
        // withTransaction block, so its writes commit or fail together.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return DaoTransactions.replaceMenuItems(OrganizationDaoImpl.this, organizationId, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertMenuItems(final List<ClubMenuItem> list, Continuation<? super Unit> continuation) {
        // Writes the items through the AlreRenItem adapter. Because of INSERT OR REPLACE, an item
        // with a matching key is overwritten and not duplicated.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                OrganizationDaoImpl.this.database.beginTransaction();
                try {
                    // endTransaction() in finally follows this write whether it completes or throws part way
                    // through the list.
                    OrganizationDaoImpl.this.menuItemInsertionAdapter.insert(list);
                    // Reached only after every item in the list was inserted, so a failure part
                    // way through commits none of them.
                    OrganizationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrganizationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
