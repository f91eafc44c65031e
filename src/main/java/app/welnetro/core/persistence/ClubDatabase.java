/*
 * A Room database holding the app's DAOs, with a recovery routine that opens it eagerly. When
 * opening fails for any reason other than a migration error, the routine deletes the club.app.db
 * file and tries again.
 */
package app.welnetro.core.persistence;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;

import app.events.local.CalendarDao;
import app.welnetro.login.authorization.AuthDao;
import app.news.persistence.NewsDao;
import app.organizations.persistence.MemberDao;
import app.organizations.persistence.OrganizationDao;

import kotlin.text.StringsKt;

import java.io.File;

public abstract class ClubDatabase extends RoomDatabase {
    public abstract AuthDao getClubDao();
    public abstract CalendarDao getEventDao();
    public abstract MemberDao getPreferenceDao();
    public abstract NewsDao getMemberDao();
    public abstract OrganizationDao getSyncDao();

    public static final void openDatabase(Context context, ClubDatabase db) throws Exception {
        String msg;
        Exception ex;
        try {
            // Asking for the writable database forces Room to open the file and run any migration
            // now instead of on the first query.
            db.getOpenHelper().getWritableDatabase();
            return;
        } catch (IllegalStateException e) {
            ex = e;
            msg = e.getMessage();
            // Migration failures are rethrown instead of recreating the database
            if (msg != null && StringsKt.contains(msg, "migration", false)) {
                throw ex;
            }
        } catch (Exception e) {
            ex = e;
        }

        // Reached for an IllegalStateException whose message lacks the case-sensitive word
        // "migration", or for any other exception.
        handleOpenFailure(ex, db, context);
    }

    public static final void handleOpenFailure(Exception exception, ClubDatabase db, Context context) throws Exception {
        Log.w("ClubDatabase", "failed to open database", exception);

        if (db.isOpen()) {
            db.close();
        }

        // Start over with a fresh database file; give up if it can't be deleted
        boolean wasDeleted = deleteDatabaseFile(context);
        // A successful delete recurses into openDatabase, so a second failure comes back through
        // this path. If the file did not exist, the delete reports false and the original
        // exception is rethrown.
        if (wasDeleted) {
            openDatabase(context, db);
        } else {
            throw exception;
        }
    }

    public static final boolean deleteDatabaseFile(Context context) {
        File databaseFile = context.getDatabasePath("club.app.db");
        return databaseFile.exists() ? databaseFile.delete() : false;
    }
}
