/*
 * Covers the change-password form opened from the profile dialog. Save stays disabled until the
 * new password is rated good and the confirmation matches. A successful save updates the stub
 * server, empties the local auth table and restarts at the launch screen, where the new password
 * signs in. A wrong current password shows a titled dialog and changes nothing. The first test
 * restores the server password in finally, whatever happens.
 */
package app.welnetro.profile;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.EditText;

import app.profile.password.ChangePasswordFragment;
import app.stub.server.ClubData;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.launch.PostLoginActivity;
import app.welnetro.memberapp.R;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends ProfileTestSupport {
    private static final String NEW_PASSWORD = "Volleyball#2027";

    private Activity openChangePassword() {
        ProfileDialog dialog = signedInProfile();
        dialog.requireView().findViewById(R.id.change_password_container).performClick();
        idle();
        Activity change = recreate(follow(), R.id.nav_host_fragment);
        // Waiting until the fragment's menu field is non-null lets the save item be looked up
        // afterwards.
        waitUntil("the form", () -> find(change, ChangePasswordFragment.class) != null
                && find(change, ChangePasswordFragment.class).menu != null);
        return change;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling runs the main-looper work queued by the text change, so helper text and the save
        // item are up to date before the next check.
        idle();
    }

    private static String helper(Activity activity, int id) {
        CharSequence text = ((TextInputLayout) activity.findViewById(id)).getHelperText();
        // Null when no helper text is set, so callers can compare it directly.
        return text == null ? null : text.toString();
    }

    @Test
    public void aChangedPasswordLogsOutAndSignsInAfterTheRestart() {
        Activity change = openChangePassword();
        // The save item is looked up once, and its enabled state is read again after each edit.
        MenuItem save = find(change, ChangePasswordFragment.class).menu.findItem(R.id.save);
        ClubData.Member anna = server.data().member(ANNA);
        try {
            type(change, R.id.current_password, ANNA_PASSWORD);
            assertFalse(save.isEnabled());
            // A short new password shows the plain help text instead of the good one, and a
            // matching short confirmation still leaves save off.
            type(change, R.id.new_password, "short");
            assertEquals(change.getString(R.string.change_password_help_new_password), helper(change, R.id.textInputLayout_new_password));
            type(change, R.id.confirm_password, "short");
            assertFalse(save.isEnabled());
            type(change, R.id.new_password, NEW_PASSWORD);
            assertEquals(change.getString(R.string.change_password_help_new_password_good), helper(change, R.id.textInputLayout_new_password));
            // A good new password alone doesn't enable save, because the confirmation still reads
            // "short".
            assertFalse(save.isEnabled());
            type(change, R.id.confirm_password, NEW_PASSWORD);
            assertEquals(change.getString(R.string.change_password_help_confirm_password_match), helper(change, R.id.textInputLayout_confirm_password));
            assertTrue(save.isEnabled());

            shadowOf(change).clickMenuItem(R.id.save);
            // Success shows up as an activity start, the relaunch that follows logout.
            waitUntil("the restart", () -> shadowOf(app()).peekNextStartedActivity() != null);
            assertEquals(NEW_PASSWORD, anna.password);
            assertTrue(change.isFinishing());
            // No auth rows remain, so the session was removed locally.
            assertEquals(0, rows("auth"));

            Activity login = follow();
            assertEquals(LaunchActivity.class, login.getClass());
            waitUntil("the login form", () -> shown(login, R.id.sign_in));
            type(login, R.id.username, ANNA);
            type(login, R.id.password, NEW_PASSWORD);
            login.findViewById(R.id.sign_in).performClick();
            waitUntil("the post-login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
            assertEquals(PostLoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restores the server's password even after a failed assertion, so later tests can
            // sign in with the usual one.
            anna.password = ANNA_PASSWORD;
        }
    }

    @Test
    public void aWrongCurrentPasswordIsToldAndChangesNothing() {
        Activity change = openChangePassword();
        type(change, R.id.current_password, "not-my-password");
        type(change, R.id.new_password, NEW_PASSWORD);
        type(change, R.id.confirm_password, NEW_PASSWORD);
        shadowOf(change).clickMenuItem(R.id.save);
        // Polls until the latest dialog carries the incorrect-password title.
        waitUntil("the message", () -> ShadowDialog.getLatestDialog() != null
                && change.getString(R.string.profile_change_password_current_password_incorrect_title)
                        .equals(dialogTitle(ShadowDialog.getLatestDialog())));

        assertEquals(ANNA_PASSWORD, server.data().member(ANNA).password);
        assertFalse(change.isFinishing());
        // Nothing started and the auth row kept: the member is still signed in.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertEquals(1, rows("auth"));
    }
}
