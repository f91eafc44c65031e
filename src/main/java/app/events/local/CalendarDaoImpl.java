/*
 * Implements CalendarDao over one RoomDatabase. Each observe method binds its arguments into a
 * pooled query once and hands a Callable to the invalidation tracker, which reruns it whenever the
 * events table changes; each run opens a cursor, maps its rows with readEvent and closes it. The
 * suspending writes run through CoroutinesRoom.execute inside explicit transactions. They reuse
 * the shared delete statements and the insertion adapter built in the constructor.
 */
package app.events.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DateConverter;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps CalendarEvent to and from the seven columns of the events table (start and end as epoch
 * millis).
 */
public final class CalendarDaoImpl implements CalendarDao {

    public LiveData<List<CalendarEvent>> observeAllForOrganization(Integer organizationId) {
        // Earliest first, ordered by the start column.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from events where organizationId = ? order by start", 1);
        // With NULL bound, the comparison is never true in SQL, so the LiveData emits an empty
        // list.
        if (organizationId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, organizationId);
        }
        // The Callable reruns on every change to events, reusing the same bound query; false means
        // each run is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<CalendarEvent>>() {
            @Override
            public List<CalendarEvent> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // getCount sizes the list up front; no rows gives an empty list, never null.
                    ArrayList<CalendarEvent> events = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        events.add(readEvent(cursor));
                    }
                    return events;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query goes back to the pool only when this Callable is garbage collected,
            // because the LiveData may rerun it at any time until then.
            public void finalize() {
                query.release();
            }
        });
    }

    public LiveData<CalendarEvent> observeEvent(int id, Integer organizationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from events where organizationId = ? and id = ? limit 1", 2);
        if (organizationId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, organizationId);
        }
        // id takes the second placeholder, after organizationId, to match the order in the SQL.
        query.bindLong(2, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<CalendarEvent>() {
            @Override
            public CalendarEvent call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // With no matching row this returns null, which becomes the LiveData's value.
                    return cursor.moveToFirst() ? readEvent(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }

    public Object replaceAllForOrganization(final int organizationId, final List<CalendarEvent> events, Continuation<? super Unit> continuation) {
        // The second argument tells Room to run this work as a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    SupportSQLiteStatement statement = deleteByOrganizationStatement.acquire();
                    statement.bindLong(1, organizationId);
                    try {
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement returns to its pool even if the delete throws.
                        deleteByOrganizationStatement.release(statement);
                    }
                    // The insert follows the delete in the same transaction. If it throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back, so the
                    // organization's old rows stay.
                    insertionAdapter.insert(events);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Here the statement is acquired before the transaction opens and released after
                // it ends, in the same finally block.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // Nothing is bound, so the events of every organization are removed.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Columns are looked up by name, so their order in the table doesn't matter, and a missing
     * column throws. Arguments must follow the CalendarEvent constructor: title, description,
     * start, end, organizationId, id, monthGroup.
     */
    public CalendarEvent readEvent(Cursor cursor) {
        return new CalendarEvent(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
                dateConverter.fromEpochMillis(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "start"))),
                dateConverter.fromEpochMillis(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "end"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "organizationId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "monthGroup")));
    }

    /**
     * Builds the insertion adapter and both shared delete statements once; every later write
     * reuses them.
     */
    public CalendarDaoImpl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<CalendarEvent>(__db) {
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique key is overwritten instead of
                // aborting the insert.
                return "INSERT OR REPLACE INTO `events` (`title`,`description`,`start`,`end`,`organizationId`,`id`,`monthGroup`) VALUES (?,?,?,?,?,?,?)";
            }

            // Positions 1 to 7 follow the column list in createQuery. Start and end are stored as
            // epoch millis through the converter.
            public void bind(SupportSQLiteStatement statement, CalendarEvent value) {
                statement.bindString(1, value.getTitle());
                statement.bindString(2, value.getDescription());
                statement.bindLong(3, dateConverter.toEpochMillis(value.getStart()));
                statement.bindLong(4, dateConverter.toEpochMillis(value.getEnd()));
                statement.bindLong(5, value.getOrganizationId());
                statement.bindLong(6, value.getId());
                statement.bindString(7, value.getMonthGroup());
            }
        };
        deleteByOrganizationStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from events where organizationId = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from events";
            }
        };
    }

    /**
     * Java runs field initializers before the constructor body, so the converter exists before the
     * adapter that uses it is built.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CalendarEvent> insertionAdapter;
    /**
     * Shared statements are compiled once and lent out by acquire; every acquire must be paired
     * with a release.
     */
    public final SharedSQLiteStatement deleteByOrganizationStatement;
    public final SharedSQLiteStatement deleteAllStatement;
}
