package app.welnetro.organizations.club;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;
import app.welnetro.memberapp.R;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The way to the Club tab as a member takes it: sign in, onboarding, loading, the bottom navigation. */
public abstract class ClubTestSupport extends AppTestSupport {

    /** Signs Anna in, pages through the onboarding, taps the Club tab and waits for the active club's page. */
    protected Activity openClubPage() {
        // Android creates the manifest's providers at start, Robolectric only on first use (the news tab needs Picasso's)
        Robolectric.setupContentProvider(PicassoProvider.class, "app.welnetro.memberapp.com.squareup.picasso");
        signIn(ANNA, ANNA_PASSWORD);
        waitUntil("the post-login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity postLogin = follow();
        for (int i = 0; i < 10 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            if (shown(postLogin, R.id.btn_next)) {
                postLogin.findViewById(R.id.btn_next).performClick();
            }
            idle();
        }
        waitUntil("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity main = follow();
        openTab(main, R.id.clubFragment);
        waitUntil("the club's name", () -> !clubName(main).isEmpty());
        waitUntil("the club menu", () -> ((RecyclerView) main.findViewById(R.id.club_menu_items)).getChildCount() > 0);
        return main;
    }

    protected static void openTab(Activity main, int tab) {
        main.findViewById(R.id.bottomNavigationView).findViewById(tab).performClick();
        idle();
    }

    /** The fragment the main screen's navigation shows now. */
    protected static Fragment screen(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static String clubName(Activity main) {
        View banner = main.findViewById(R.id.club_banner);
        return banner == null ? "" : ((TextView) banner.findViewById(R.id.name)).getText().toString();
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The text of the view with this id in every row of the list. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The intent the app started last, unwrapped from its chooser. */
    protected static Intent started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    protected static int count(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("club.app.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }
}
