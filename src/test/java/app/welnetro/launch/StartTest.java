/*
 * Checks where the launch screen sends the app depending on whether a sign-in token is saved: with
 * an empty database the login form appears, and after one sign-in a second launch goes straight to
 * the post-login screen without showing the form.
 */
package app.welnetro.launch;

import android.content.Intent;

import app.AppTestSupport;
import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void emptyDatabaseStartsAtTheLoginScreen() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
    }

    @Test
    public void savedTokenStartsAtThePostLoginScreen() {
        signIn(ANNA, ANNA_PASSWORD);
        // Removes the first sign-in's started activity, so the check after the second launch
        // cannot read the first launch's intent instead.
        waitUntil("the sign-in", () -> shadowOf(app()).getNextStartedActivity() != null);

        LaunchActivity again = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the post-login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(PostLoginActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The second launch must not show the login form at all.
        assertFalse(shown(again, R.id.sign_in));
    }
}
