/*
 * Room implementation of NewsDao over the news table. Reads build a NewsArticle from each row by
 * looking up columns by name, turning stored epoch millis back into a LocalDateTime and a nonzero
 * isRead into true. Writes go through an INSERT OR REPLACE adapter and two shared delete
 * statements, all created once in the constructor. Suspending methods hand a Callable to
 * CoroutinesRoom.execute, while observe methods hand one to the invalidation tracker's LiveData.
 * Every write method wraps its work in a begin, setTransactionSuccessful, end sequence or in
 * withTransaction, so a failure rolls the work back.
 */
package app.news.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DateConverter;
import app.organizations.persistence.DaoTransactions;
import app.welnetro.news.persistence.NewsArticle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

public final class NewsDaoImpl implements NewsDao {

    /**
     * Returns LiveData that re-runs the query whenever the news table is invalidated and lists the
     * organization's articles newest first, ordered by stored published millis.
     */
    public LiveData<List<NewsArticle>> observeAllForOrganization(Integer organizationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from news where organizationId = ? order by published desc", 1);
        // A null organizationId binds SQL NULL, and since organizationId = NULL is never true in
        // SQL, the list is then empty.
        if (organizationId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, organizationId.intValue());
        }
        // The query is bound once and reused by every re-run of the callable, so it is released
        // only in finalize rather than after each call.
        return database.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new Callable<List<NewsArticle>>() {
            @Override
            public List<NewsArticle> call() {
                Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);
                try {
                    // Columns are found by name, so the column order of select * does not matter;
                    // a column that is missing throws.
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int excerptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImageURL");
                    // The list is pre-sized to the row count.
                    ArrayList<NewsArticle> articles = new ArrayList<NewsArticle>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        String excerpt;
                        if (cursor.isNull(excerptIndex)) {
                            excerpt = null;
                        } else {
                            excerpt = cursor.getString(excerptIndex);
                        }
                        // published has no null check: it is read as a long and converted by the
                        // same DateConverter that wrote it.
                        long publishedMillis = cursor.getLong(publishedIndex);
                        LocalDateTime published = dateConverter.fromEpochMillis(publishedMillis);
                        String url;
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }
                        boolean isRead;
                        // isRead is stored as 0 or 1, and any nonzero value reads as true.
                        if (cursor.getInt(isReadIndex) != 0) {
                            isRead = true;
                        } else {
                            isRead = false;
                        }
                        // organizationId and id are taken from the row, not from the method's
                        // arguments.
                        int articleOrganizationId = cursor.getInt(organizationIdIndex);
                        int articleId = cursor.getInt(idIndex);
                        String coverImageURL;
                        if (cursor.isNull(coverImageUrlIndex)) {
                            coverImageURL = null;
                        } else {
                            coverImageURL = cursor.getString(coverImageUrlIndex);
                        }
                        NewsArticle article = new NewsArticle(title, excerpt, published, url, isRead, articleOrganizationId, articleId, coverImageURL);
                        articles.add(article);
                    }

                    // When no rows match, an empty list is emitted, not null.
                    return (List) articles;
                } finally {
                    // The cursor is closed on every path, including a throw from a column lookup.
                    cursor.close();
                }
            }

            // This runs when the callable is garbage-collected and returns the query to Room once
            // no LiveData can re-run it.
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Suspends until the article with this id in this organization is loaded. It resolves to null
     * when no row matches, because moveToFirst then returns false.
     */
    public Object getArticle(int id, Integer organizationId, Continuation<? super NewsArticle> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from news where organizationId = ? and id = ? limit 1", 2);
        // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // organizationId must be non-null here: it is unboxed with intValue() instead of being
        // bound as NULL the way observeArticle binds it.
        query.bindLong(1, organizationId.intValue());
        query.bindLong(2, id);
        // The false flag means this single read runs outside a transaction.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<NewsArticle>() {
            @Override
            public NewsArticle call() {
                Cursor cursor = DBUtil.query(database, query, false, null);

                try {
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int excerptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImageURL");
                    NewsArticle article;
                    if (cursor.moveToFirst()) {
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }

                        String excerpt;
                        if (cursor.isNull(excerptIndex)) {
                            excerpt = null;
                        } else {
                            excerpt = cursor.getString(excerptIndex);
                        }

                        long publishedMillis = cursor.getLong(publishedIndex);
                        LocalDateTime published = dateConverter.fromEpochMillis(publishedMillis);
                        String url;
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }

                        boolean isRead;
                        if (cursor.getInt(isReadIndex) != 0) {
                            isRead = true;
                        } else {
                            isRead = false;
                        }

                        int articleOrganizationId = cursor.getInt(organizationIdIndex);
                        int articleId = cursor.getInt(idIndex);
                        String coverImageURL;
                        if (cursor.isNull(coverImageUrlIndex)) {
                            coverImageURL = null;
                        } else {
                            coverImageURL = cursor.getString(coverImageUrlIndex);
                        }

                        article = new NewsArticle(title, excerpt, published, url, isRead, articleOrganizationId, articleId, coverImageURL);
                    } else {
                        article = null;
                    }

                    return article;
                } finally {
                    cursor.close();
                    // This query runs only once, so it is released right after use instead of in
                    // finalize.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Works like observeAllForOrganization but for one article. The LiveData emits the matching
     * row, or null when none exists, each time the news table changes.
     */
    public LiveData<NewsArticle> observeArticle(int id, Integer organizationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from news where organizationId = ? and id = ? limit 1", 2);
        if (organizationId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, organizationId.intValue());
        }
        // id is always bound; only organizationId may become NULL.
        query.bindLong(2, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new Callable<NewsArticle>() {
            @Override
            public NewsArticle call() {
                Cursor cursor = DBUtil.query(database, query, false, null);

                try {
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int excerptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImageURL");
                    NewsArticle article;
                    // limit 1 allows at most one row, and an empty cursor yields null.
                    if (cursor.moveToFirst()) {
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }

                        String excerpt;
                        if (cursor.isNull(excerptIndex)) {
                            excerpt = null;
                        } else {
                            excerpt = cursor.getString(excerptIndex);
                        }

                        long publishedMillis = cursor.getLong(publishedIndex);
                        LocalDateTime published = dateConverter.fromEpochMillis(publishedMillis);
                        String url;
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }

                        boolean isRead;
                        if (cursor.getInt(isReadIndex) != 0) {
                            isRead = true;
                        } else {
                            isRead = false;
                        }

                        int articleOrganizationId = cursor.getInt(organizationIdIndex);
                        int articleId = cursor.getInt(idIndex);
                        String coverImageURL;
                        if (cursor.isNull(coverImageUrlIndex)) {
                            coverImageURL = null;
                        } else {
                            coverImageURL = cursor.getString(coverImageUrlIndex);
                        }

                        article = new NewsArticle(title, excerpt, published, url, isRead, articleOrganizationId, articleId, coverImageURL);
                    } else {
                        article = null;
                    }

                    return article;
                } finally {
                    cursor.close();
                }
            }

            // This release happens on garbage collection for the same reason as in
            // observeAllForOrganization: every re-run reuses the query.
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Deletes every row of the news table. The true flag runs the callable on Room's transaction
     * executor, and the callable also opens its own transaction around the delete.
     */
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            public Unit call() {
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();

                Unit result;
                try {
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful is reached only if the delete succeeds. endTransaction runs
                    // either way.
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing the statement lets a later deleteAll reuse it.
                    deleteAllStatement.release(statement);
                }

                return result;
            }
        }, continuation);
    }

    /**
     * Delegates to DeleteByOrganizationCallable, which binds organizationId and reuses
     * deleteByOrganizationStatement under the same transaction pattern as deleteAll.
     */
    public Object deleteByOrganization(int organizationId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByOrganizationCallable(this, organizationId), continuation);
    }

    /**
     * Blocking insert of all articles in one transaction. Because of INSERT OR REPLACE, a row that
     * conflicts on a unique key replaces the stored one.
     */
    public void insertAll(List<NewsArticle> articles) {
        // Room checks that this blocking call is not made from inside a suspending transaction on
        // this database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            insertionAdapter.insert(articles);
            // Reached only if every insert succeeds; otherwise endTransaction rolls back the whole
            // batch.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Runs DaoTransactions.replaceAllForOrganization with this DAO inside one Room transaction via
     * withTransaction. The Function1 receives the transaction's continuation and passes it on, so
     * the replacement commits or rolls back as a whole.
     */
    public Object replaceAllForOrganization(int organizationId, List<NewsArticle> articles, Continuation<? super Unit> continuation) {
        Function1 transaction = new Function1() {
            public Object invoke(Object transactionContinuation) {
                return DaoTransactions.replaceAllForOrganization(NewsDaoImpl.this, organizationId, articles, (Continuation) transactionContinuation);
            }
        };
        Object result = RoomDatabaseKt.withTransaction(this.database, transaction, continuation);
        return result;
    }

    /**
     * Suspending counterpart of insertAll. It skips assertNotSuspendingTransaction and runs the
     * insert through CoroutinesRoom.execute with inTransaction set to true.
     */
    public Object insertAllSuspend(final List<NewsArticle> articles, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public Unit call() {
                database.beginTransaction();

                try {
                    insertionAdapter.insert(articles);
                    database.setTransactionSuccessful();
                    // The return inside try still runs the finally block, so endTransaction
                    // commits only after setTransactionSuccessful.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }

        }, continuation);


    }

    /**
     * Creates the insertion adapter and the two shared delete statements once, so each call reuses
     * them instead of preparing new ones.
     */
    public NewsDaoImpl(RoomDatabase __db) {
        database = __db;
        // Bind indexes must match the column list in createQuery(): 1 title, 2 excerpt, 3 published, 4 url,
        // 5 isRead, 6 organizationId, 7 id, 8 coverImageURL.
        insertionAdapter = new EntityInsertionAdapter<NewsArticle>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `news` (`title`,`excerpt`,`published`,`url`,`isRead`,`organizationId`,`id`,`coverImageURL`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, NewsArticle value) {
                if (value.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getTitle());
                }

                if (value.getExcerpt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getExcerpt());
                }

                // published is written as epoch millis, the form that the read paths convert back
                // with fromEpochMillis.
                statement.bindLong(3, dateConverter.toEpochMillis(value.getPublished()));
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }

                // isRead is written as 1 or 0, which matches the nonzero test on read.
                statement.bindLong(5, value.isRead() ? 1L : 0L);
                statement.bindLong(6, value.getOrganizationId());
                statement.bindLong(7, value.getId());
                if (value.getCoverImageURL() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCoverImageURL());
                }

            }
        };
        // Its single placeholder is bound by DeleteByOrganizationCallable.
        deleteByOrganizationStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from news where organizationId = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from news";
            }
        };
    }

    /**
     * One converter serves the adapter's writes and every read path, so millis round-trip under
     * the same rules.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NewsArticle> insertionAdapter;
    public final SharedSQLiteStatement deleteByOrganizationStatement;
    public final SharedSQLiteStatement deleteAllStatement;
}
