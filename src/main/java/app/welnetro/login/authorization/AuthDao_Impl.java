package app.welnetro.login.authorization;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;
import app.welnetro.login.persistence.Settings;

import e.q.v.f_2;
import e.s.a0;
import e.s.e0.b_2;
import e.s.g_2;
import e.s.j_2;
import e.s.p;
import e.s.x;

import i.l_2;
import i.o.d_2;

import java.util.concurrent.Callable;

public final class AuthDao_Impl implements AuthDao {
    public final p __db;
    public final j_2<AuthDetails> __insertionAdapterOfAuthDetails;
    public final a0 __preparedStmtOfClear;

    public AuthDao_Impl(final p __db) {
        this.__db = __db;
        this.__insertionAdapterOfAuthDetails = new j_2<AuthDetails>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `auth` (`token`,`username`,`password`,`lastSelectedOrganizationId`,`id`,`emailVisibility`,`phoneNumberVisibility`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e.u.a.f_2 stmt, final AuthDetails value) {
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
                    stmt.bindLong(4, value.getLastSelectedOrganizationId());
                }
                stmt.bindLong(5, value.getId());
                final Settings _tmpSettings = value.getSettings();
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
        this.__preparedStmtOfClear = new a0(__db) {
            @Override
            public String c() {
                final String _query = "delete from auth";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final AuthDetails auth, final d_2<? super l_2> continuation) {
        return g_2.c(
                __db,
                true,
                new Callable<l_2>() {
                    @Override
                    public l_2 call() throws Exception {
                        __db.c();
                        try {
                            final e.u.a.f_2 _stmt = __insertionAdapterOfAuthDetails.a();
                            try {
                                __insertionAdapterOfAuthDetails.e(_stmt, auth);
                                _stmt.executeInsert();
                            } catch (Throwable e) {
                                __insertionAdapterOfAuthDetails.d(_stmt);
                                throw e;
                            }
                            // release the shared statement
                            if (_stmt == __insertionAdapterOfAuthDetails.c) {
                                __insertionAdapterOfAuthDetails.a.set(false);
                            }
                            __db.m();
                            return l_2.a;
                        } finally {
                            __db.f();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public Object clear(final d_2<? super l_2> continuation) {
        return g_2.c(
                __db,
                true,
                new ClearAuthCallable(this),
                continuation
        );
    }

    @Override
    public LiveData<AuthDetails> observeAuth() {
        final String _sql = "select * from auth limit 1";
        final x _statement = x.f(_sql, 0);
            return this.__db.e_3.b(new String[]{"auth"}, false, new Callable<AuthDetails>() {
                @Override
                public AuthDetails call() throws Exception {
                    final Cursor _cursor = b_2.a(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfToken = f_2.C(_cursor, "token");
                        final int _cursorIndexOfUsername = f_2.C(_cursor, "username");
                        final int _cursorIndexOfPassword = f_2.C(_cursor, "password");
                        final int _cursorIndexOfLastSelectedOrganizationId = f_2.C(_cursor, "lastSelectedOrganizationId");
                        final int _cursorIndexOfId = f_2.C(_cursor, "id");
                        final int _cursorIndexOfEmailVisibility = f_2.C(_cursor, "emailVisibility");
                        final int _cursorIndexOfPhoneNumberVisibility = f_2.C(_cursor, "phoneNumberVisibility");
                        final AuthDetails _result;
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
                    }
                }

                @Override
                public void finalize() {
                    _statement.j();
                }
            });
        }

    @Override
    public Object getAuth(final d_2<? super AuthDetails> continuation) {
        final String _sql = "select * from auth limit 1";
        final x _statement = x.f(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<AuthDetails>() {
            @Override
            public AuthDetails call() throws Exception {
                Cursor _cursor = b_2.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfToken = f_2.C(_cursor, "token");
                    final int _cursorIndexOfUsername = f_2.C(_cursor, "username");
                    final int _cursorIndexOfPassword = f_2.C(_cursor, "password");
                    final int _cursorIndexOfLastSelectedOrganizationId = f_2.C(_cursor, "lastSelectedOrganizationId");
                    final int _cursorIndexOfId = f_2.C(_cursor, "id");
                    final int _cursorIndexOfEmailVisibility = f_2.C(_cursor, "emailVisibility");
                    final int _cursorIndexOfPhoneNumberVisibility = f_2.C(_cursor, "phoneNumberVisibility");
                    final AuthDetails _result;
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
                    _statement.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object replace(final AuthDetails authDetails, final d_2<? super l_2> continuation) {
        return f_2.n0(__db,
                new i.r.a.l_2() {
                    @Override
                    public Object l(final Object p1) {
                        return f_2.Z(AuthDao_Impl.this, authDetails, (d_2) p1);
                    }
                },
                continuation);
    }

}
