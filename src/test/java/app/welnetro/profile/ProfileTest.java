/*
 * Covers the profile dialog reached from the main screen. It checks what the dialog shows for the
 * signed-in member, the invitation badge, the version toast and closing. It also checks that
 * logout ends the server session, empties the local tables and starts the app again at the login
 * form. Both tests reach into the test server's ClubData to set up or verify state.
 */
package app.welnetro.profile;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.stub.server.ClubData;
import app.welnetro.MainActivity;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ProfileTestSupport {

    @Test
    public void dialogShowsTheSignedInMemberAndRefreshesTheInvitationBadge() {
        MainActivity main = openMainScreen();
        // a second invitation reaches the server after the app has loaded its data
        ClubData.Invitation invitation = new ClubData.Invitation();
        invitation.id = 799;
        invitation.club = 14;
        invitation.member = 101;
        invitation.token = "inv-test-anna";
        server.data().invitations.add(invitation);
        // The finally block answers the added invitation with false, the same call the server's
        // decline route makes, so it is not left open after this test.
        try {
            ProfileDialog dialog = openProfile(main);
            waitUntil("the member in the dialog", () -> !text(dialog, R.id.name).isEmpty());
            assertEquals("Anna Bakker", text(dialog, R.id.name));
            assertEquals(ANNA, text(dialog, R.id.email));
            assertEquals("+31 6 1234 5601", text(dialog, R.id.phone));
            assertEquals("2022.01.07", text(dialog, R.id.version));
            // The badge counts the member's invitations after the refresh: the one already in the
            // data plus the one added above gives 2.
            waitUntil("the refreshed badge", () -> text(dialog, R.id.invitation_badge).equals("2"));
            assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.invitation_badge).getVisibility());

            dialog.requireView().findViewById(R.id.version).performLongClick();
            // The long click shows the version text with the build number appended in a toast.
            assertEquals("2022.01.07 build #0", ShadowToast.getTextOfLatestToast());

            dialog.requireView().findViewById(R.id.close).performClick();
            idle();
            assertNull(find(main, ProfileDialog.class));
        } finally {
            server.data().answer(invitation, false);
        }
    }

    @Test
    public void logOutEndsTheSessionClearsTheDatabaseAndRestartsAtLogin() {
        ProfileDialog dialog = signedInProfile();
        ClubData.Member anna = server.data().member(ANNA);
        int sessions = server.data().openSessions(anna);
        // Rows are checked to exist first, so the zero counts after logout prove the tables were
        // cleared rather than empty from the start.
        assertTrue(rows("organizations") > 0);

        dialog.requireView().findViewById(R.id.logout).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.profile_logout_confirm_title), dialogTitle(confirm));
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the restart", () -> shadowOf(app()).peekNextStartedActivity() != null);

        // Logout must close exactly one server session, the one this device opened; the server's
        // DELETE users/sign_out does this through closeSession.
        assertEquals(sessions - 1, server.data().openSessions(anna));
        for (String table : new String[] {"auth", "organizations", "members", "member_organization_link", "news",
                "events", "AlreRenItem"}) {
            assertEquals(table, 0, rows(table));
        }
        Activity restarted = follow();
        assertEquals(LaunchActivity.class, restarted.getClass());
        // The restart must land on LaunchActivity with its sign-in control showing.
        waitUntil("the login form", () -> shown(restarted, R.id.sign_in));
    }
}
