package app.welnetro.profile;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppTestSupport;
import app.welnetro.MainActivity;
import app.welnetro.memberapp.R;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way to the profile dialog as a member takes it: sign in, onboarding, loading, the toolbar avatar. */
abstract class ProfileTestSupport extends AppTestSupport {

    /** Signs in, pages through the onboarding and returns the main screen. */
    protected MainActivity openMain(String email, String password) {
        // Android creates the manifest's providers at start, Robolectric only on first use (the news list needs Picasso's)
        Robolectric.setupContentProvider(PicassoProvider.class, "app.welnetro.memberapp.com.squareup.picasso");
        signIn(email, password);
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
        assertEquals(MainActivity.class, main.getClass());
        return (MainActivity) main;
    }

    /** Taps the avatar in the main screen's toolbar and returns the profile dialog it opens. */
    protected ProfileDialog openProfile(MainActivity main) {
        main.findViewById(R.id.main_toolbar).findViewById(R.id.avatar_container).performClick();
        waitUntil("the profile dialog", () -> find(main, ProfileDialog.class) != null
                && find(main, ProfileDialog.class).getView() != null);
        return find(main, ProfileDialog.class);
    }

    protected ProfileDialog signedInProfile() {
        ProfileDialog dialog = openProfile(openMain(ANNA, ANNA_PASSWORD));
        waitUntil("the member in the dialog", () -> !text(dialog, R.id.name).isEmpty());
        return dialog;
    }

    protected static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    protected static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Whether a view under the activity's window (a snackbar among them) shows this text. */
    protected static boolean showsText(Activity activity, int stringId) {
        return showsText(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String dialogTitle(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    /** Rows in a table of the app's database file. */
    protected static int rows(String table) {
        return Integer.parseInt(query("SELECT COUNT(*) FROM " + table));
    }

    /** The first column of the first row a query gives on the app's database file. */
    protected static String query(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("club.app.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
