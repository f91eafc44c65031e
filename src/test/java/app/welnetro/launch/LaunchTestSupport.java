/*
 * Drives the app from launch through sign-in and onboarding to the main screen, and gives the
 * tests built on it lookups over activities, fragments and views. signInWith signs in, then
 * startNext takes the next intent from the application's started-activity queue, checks its class
 * and starts that activity; openMainScreen chains this with passOnboarding and a second startNext.
 * The queue is shared state: peekNextStartedActivity only looks, while getNextStartedActivity
 * removes the intent, so checks that peek (left, the waits) leave the intent for nextStarted to
 * take. The fragment and text lookups walk fragment managers and the view tree depth-first and
 * return the first match.
 */
package app.welnetro.launch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppTestSupport;
import app.welnetro.MainActivity;
import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way in after sign-in: the login form with the launch intent the app was opened with, then onboarding. */
public abstract class LaunchTestSupport extends AppTestSupport {

    /** Starts the app with the launch intent (a link, or MAIN) and signs in; returns the post-login screen. */
    protected Activity signInWith(Intent launch, String email, String password) {
        // The launch intent is passed on unchanged, so a link or a plain MAIN reaches the login
        // form as the app received it.
        signIn(launch, email, password);
        // The post-login screen is not launched directly: it is taken from the started-activity
        // queue that the successful sign-in filled.
        return startNext(PostLoginActivity.class);
    }

    /** Clicks Next through the onboarding pages until the app leaves the post-login screen's first step. */
    protected void passOnboarding(Activity postLogin) {
        // Five clicks at most bound the loop; if onboarding has not ended by then, the following
        // startNext's wait is what fails.
        for (int page = 0; page < 5 && !left(postLogin); page++) {
            // A page may appear only after some work, so the wait accepts either a Next button or
            // having left, which covers the last click starting the next activity.
            waitUntil("an onboarding page", () -> shown(postLogin, R.id.btn_next) || left(postLogin));
            if (shown(postLogin, R.id.btn_next)) {
                postLogin.findViewById(R.id.btn_next).performClick();
            }
            // Lets the click's page change or activity start settle before left is checked again
            // at the top of the loop.
            idle();
        }
    }

    /** Signs Anna in, passes onboarding and returns the main screen. */
    protected MainActivity openMainScreen() {
        // A plain MAIN intent carries no link, so the app takes its ordinary start path.
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        // The post-login screen starts MainActivity once onboarding ends; startNext fails if some
        // other activity comes first.
        return startNext(MainActivity.class);
    }

    /** Taps the avatar in the main screen's toolbar and returns the profile dialog it opens. */
    protected ProfileDialog openProfile(MainActivity main) {
        main.findViewById(R.id.main_toolbar).findViewById(R.id.avatar_container).performClick();
        // The dialog fragment is added after the click and its view is created later still, so
        // waiting for a non-null view lets callers look inside it at once.
        waitUntil("the profile dialog", () -> find(main, ProfileDialog.class) != null
                && find(main, ProfileDialog.class).getView() != null);
        return find(main, ProfileDialog.class);
    }

    /**
     * True once any activity has been started (peek only, so startNext can still take it) or the
     * pager has gone from the post-login layout.
     */
    private static boolean left(Activity postLogin) {
        return shadowOf(app()).peekNextStartedActivity() != null
                || postLogin.findViewById(R.id.view_pager) == null;
    }

    /** Waits for the app to start an activity, checks its class and starts it as Android would. */
    protected <T extends Activity> T startNext(Class<T> type) {
        // The intent is removed from the queue here, so a second call waits for a newer one.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is started with the app's own intent, so any extras the app put in reach
        // it.
        return start(type, intent);
    }

    protected static Intent nextStarted() {
        // Polls with peek so the intent stays queued until the line below removes and returns it.
        waitUntil("an activity started", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Whether the navigation host shows a fragment of the type (a page or a dialog). */
    protected static boolean showsFragment(Activity activity, int navHost, Class<? extends Fragment> type) {
        // The pages a navigation host shows live in its child fragment manager, not the
        // activity's; the cast requires a FragmentActivity.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(navHost);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // isVisible leaves out fragments that are still kept but not shown, such as pages
            // behind the current one.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** The fragment the navigation host shows. */
    protected static Fragment current(Activity activity, int navHost) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(navHost);
        // The host's primary navigation fragment is the page on top; this is null when none is
        // set.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first fragment of the type anywhere in the activity, child fragments included. */
    protected static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    /**
     * Depth-first in getFragments order: a fragment is tested before its children, and the first
     * match at any depth is returned.
     */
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
        // Null when neither this manager nor any nested one holds a fragment of the type.
        return null;
    }

    /** Whether a view under the activity's window (a snackbar among them) shows this text. */
    protected static boolean showsText(Activity activity, int stringId) {
        return showsText(activity, activity.getString(stringId));
    }

    protected static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is pruned
        // without visiting its children.
        if (!view.isShown()) {
            return false;
        }
        // An exact match of the whole text, compared by characters so styled text counts too; a
        // view that only contains the text does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
