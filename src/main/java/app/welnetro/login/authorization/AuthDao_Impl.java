/*
 * Implements AuthDao on a Room database with a table auth whose row stores token, username,
 * password, last selected organization id, id and two visibility settings. Writes go through an
 * INSERT OR REPLACE adapter or a shared delete statement. Each write is wrapped in a transaction
 * and run through CoroutinesRoom.execute, so callers suspend while the work runs. Reads select the
 * first row and map its columns to an AuthDetails, giving null when the table is empty.
 * observeAuth repeats that read whenever the invalidation tracker reports a change to auth, and
 * replace delegates to AuthorizationDao.replace inside withTransaction.
 */
package app.welnetro.login.authorization;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;
import app.welnetro.login.persistence.Settings;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class AuthDao_Impl implements AuthDao {
    /**
     * Shared by every callable below and by ClearAuthCallable, which reads these public fields
     * directly.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AuthDetails> __insertionAdapterOfAuthDetails;
    /**
     * A single reusable delete statement; every acquire must be paired with a release, as
     * ClearAuthCallable does on both its paths.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public AuthDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAuthDetails = new EntityInsertionAdapter<AuthDetails>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a conflicting existing row instead of failing. The column
                // order here fixes bind indexes 1 to 7 used in bind.
                return "INSERT OR REPLACE INTO `auth` (`token`,`username`,`password`,`lastSelectedOrganizationId`,`id`,`emailVisibility`,`phoneNumberVisibility`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AuthDetails value) {
                // Each nullable field binds SQL NULL when absent rather than passing null to
                // bindString.
                if (value.getToken() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getToken());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPassword());
                }
                if (value.getLastSelectedOrganizationId() == null) {
                    stmt.bindNull(4);
                } else {
                    // The boxed Integer is widened to a long for the integer column.
                    stmt.bindLong(4, value.getLastSelectedOrganizationId());
                }
                // id is a primitive int, so it is always bound and never NULL.
                stmt.bindLong(5, value.getId());
                final Settings _tmpSettings = value.getSettings();
                // Settings is stored as two integer columns, true as 1 and false as 0. A null
                // Settings leaves both NULL, which the readers below map back to a null Settings.
                if (_tmpSettings != null) {
                    final int _tmp = _tmpSettings.getEmailVisibility() ? 1 : 0;
                    stmt.bindLong(6, _tmp);
                    final int _tmp_1 = _tmpSettings.getPhoneNumberVisibility() ? 1 : 0;
                    stmt.bindLong(7, _tmp_1);
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }
            }
        };
        // delete from auth removes every row, not only the one the readers return.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from auth";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final AuthDetails auth, final Continuation<? super Unit> continuation) {
        // true selects Room's transaction path. The explicit begin and end inside the callable
        // make the single insert atomic.
        return CoroutinesRoom.execute(
                __db,
                true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // endTransaction in finally rolls the insert back if it throws, because
                        // setTransactionSuccessful was never reached.
                        __db.beginTransaction();
                        try {
                            __insertionAdapterOfAuthDetails.insert(auth);
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            __db.endTransaction();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        // The delete runs in ClearAuthCallable, which acquires the shared statement and manages
        // its own transaction.
        return CoroutinesRoom.execute(
                __db,
                true,
                new ClearAuthCallable(this),
                continuation
        );
    }

    @Override
    public LiveData<AuthDetails> observeAuth() {
        // limit 1 treats the table as holding one auth row; if several exist, whichever SQLite
        // returns first is used.
        final String _sql = "select * from auth limit 1";
        // The query has zero bind arguments. It stays acquired for the LiveData's whole lifetime
        // and is released only in finalize, because it is re-run on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
            // Recomputes the value whenever the auth table is invalidated while the LiveData is
            // observed; false means the query is not run in a transaction.
            return this.__db.getInvalidationTracker().createLiveData(new String[]{"auth"}, false, new Callable<AuthDetails>() {
                @Override
                public AuthDetails call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Columns are looked up by name, so their order in the table does not
                        // matter; a missing column throws.
                        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                        final int _cursorIndexOfLastSelectedOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedOrganizationId");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfEmailVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVisibility");
                        final int _cursorIndexOfPhoneNumberVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVisibility");
                        final AuthDetails _result;
                        // An empty table leaves moveToFirst false and yields a null AuthDetails.
                        if (_cursor.moveToFirst()) {
                            final String _tmpToken;
                            if (_cursor.isNull(_cursorIndexOfToken)) {
                                _tmpToken = null;
                            } else {
                                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                            }
                            final String _tmpUsername;
                            if (_cursor.isNull(_cursorIndexOfUsername)) {
                                _tmpUsername = null;
                            } else {
                                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                            }
                            final String _tmpPassword;
                            if (_cursor.isNull(_cursorIndexOfPassword)) {
                                _tmpPassword = null;
                            } else {
                                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                            }
                            final Integer _tmpLastSelectedOrganizationId;
                            if (_cursor.isNull(_cursorIndexOfLastSelectedOrganizationId)) {
                                _tmpLastSelectedOrganizationId = null;
                            } else {
                                _tmpLastSelectedOrganizationId = _cursor.getInt(_cursorIndexOfLastSelectedOrganizationId);
                            }
                            final int _tmpId;
                            // id is a primitive in the entity, so it is read without a null check.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final Settings _tmpSettings;
                            // Settings is rebuilt if either column is non-null; for example,
                            // emailVisibility 1 and phoneNumberVisibility 0 give Settings(true,
                            // false). Both NULL give a null Settings, mirroring the binder.
                            if (!_cursor.isNull(_cursorIndexOfEmailVisibility) || !_cursor.isNull(_cursorIndexOfPhoneNumberVisibility)) {
                                final boolean _tmpEmailVisibility;
                                _tmpEmailVisibility = _cursor.getInt(_cursorIndexOfEmailVisibility) != 0;
                                final boolean _tmpPhoneNumberVisibility;
                                _tmpPhoneNumberVisibility = _cursor.getInt(_cursorIndexOfPhoneNumberVisibility) != 0;
                                _tmpSettings = new Settings(_tmpEmailVisibility, _tmpPhoneNumberVisibility);
                            } else {
                                _tmpSettings = null;
                            }
                            // The constructor order differs from the column order: settings comes
                            // before id.
                            _result = new AuthDetails(_tmpToken,_tmpUsername,_tmpPassword,_tmpLastSelectedOrganizationId,_tmpSettings,_tmpId);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // The cursor is closed after every run, but _statement stays acquired for
                        // later re-runs.
                        _cursor.close();
                    }
                }

                @Override
                public void finalize() {
                    // Returns the long-lived query to Room once the callable is collected, since
                    // no other path releases it.
                    _statement.release();
                }
            });
        }

    @Override
    public Object getAuth(final Continuation<? super AuthDetails> continuation) {
        final String _sql = "select * from auth limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs this read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AuthDetails>() {
            @Override
            public AuthDetails call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfLastSelectedOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedOrganizationId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEmailVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVisibility");
                    final int _cursorIndexOfPhoneNumberVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVisibility");
                    final AuthDetails _result;
                    // Same row-to-AuthDetails mapping as observeAuth, with null when the table has
                    // no row.
                    if (_cursor.moveToFirst()) {
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final Integer _tmpLastSelectedOrganizationId;
                        if (_cursor.isNull(_cursorIndexOfLastSelectedOrganizationId)) {
                            _tmpLastSelectedOrganizationId = null;
                        } else {
                            _tmpLastSelectedOrganizationId = _cursor.getInt(_cursorIndexOfLastSelectedOrganizationId);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Settings _tmpSettings;
                        if (!_cursor.isNull(_cursorIndexOfEmailVisibility) || !_cursor.isNull(_cursorIndexOfPhoneNumberVisibility)) {
                            final boolean _tmpEmailVisibility;
                            _tmpEmailVisibility = _cursor.getInt(_cursorIndexOfEmailVisibility) != 0;
                            final boolean _tmpPhoneNumberVisibility;
                            _tmpPhoneNumberVisibility = _cursor.getInt(_cursorIndexOfPhoneNumberVisibility) != 0;
                            _tmpSettings = new Settings(_tmpEmailVisibility, _tmpPhoneNumberVisibility);
                        } else {
                            _tmpSettings = null;
                        }
                        _result = new AuthDetails(_tmpToken,_tmpUsername,_tmpPassword,_tmpLastSelectedOrganizationId,_tmpSettings,_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This query runs only once, so it is released together with the cursor.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object replace(final AuthDetails authDetails, final Continuation<? super Unit> continuation) {
        // withTransaction runs AuthorizationDao.replace, given this DAO and the new details,
        // inside one database transaction; if it throws, nothing is committed.
        return RoomDatabaseKt.withTransaction(__db,
                new kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(final Continuation<? super Unit> p1) {
                        // AuthDao_Impl.this is the DAO that replace works through. p1 is the
                        // continuation supplied inside the transaction, not the caller's outer
                        // one.
                        return AuthorizationDao.replace(AuthDao_Impl.this, authDetails, p1);
                    }
                },
                continuation);
    }

}
