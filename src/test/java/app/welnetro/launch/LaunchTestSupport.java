package app.welnetro.launch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppTestSupport;
import app.welnetro.MainActivity;
import app.welnetro.memberapp.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way in after sign-in: the login form with the launch intent the app was opened with, then onboarding. */
public abstract class LaunchTestSupport extends AppTestSupport {

    /** Starts the app with the launch intent (a link, or MAIN) and signs in; returns the post-login screen. */
    protected Activity signInWith(Intent launch, String email, String password) {
        LaunchActivity activity = start(LaunchActivity.class, launch);
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
        ((EditText) activity.findViewById(R.id.username)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.sign_in).performClick();
        return startNext(PostLoginActivity.class);
    }

    /** Clicks Next through the onboarding pages until the app leaves the post-login screen's first step. */
    protected void passOnboarding(Activity postLogin) {
        for (int page = 0; page < 5 && !left(postLogin); page++) {
            waitUntil("an onboarding page", () -> shown(postLogin, R.id.btn_next) || left(postLogin));
            if (shown(postLogin, R.id.btn_next)) {
                postLogin.findViewById(R.id.btn_next).performClick();
            }
            idle();
        }
    }

    /** Signs Anna in, passes onboarding and returns the main screen. */
    protected MainActivity openMainScreen() {
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        return startNext(MainActivity.class);
    }

    private static boolean left(Activity postLogin) {
        return shadowOf(app()).peekNextStartedActivity() != null
                || postLogin.findViewById(R.id.view_pager) == null;
    }

    /** Waits for the app to start an activity, checks its class and starts it as Android would. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static Intent nextStarted() {
        waitUntil("an activity started", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Whether the navigation host shows a fragment of the type (a page or a dialog). */
    protected static boolean showsFragment(Activity activity, int navHost, Class<? extends Fragment> type) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(navHost);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** The fragment the navigation host shows. */
    protected static Fragment current(Activity activity, int navHost) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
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
