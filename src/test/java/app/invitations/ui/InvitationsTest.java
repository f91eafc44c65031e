/*
 * Tests the invitations screen from both sides: the member's taps on accept and decline, and the
 * server's membership and invitation lists afterwards. BEN has no club and reaches the list from
 * the no-organizations screen. ANNA already has clubs and reaches it from the profile dialog or
 * from an invitation link. Tests edit the shared server data, so rememberServerState snapshots
 * invitations and members before each test and restoreServerState puts them back after it. rows,
 * row and clubNames read the single RecyclerView with id list.
 */
package app.invitations.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.AppComponent;
import app.stub.server.ClubData;
import app.welnetro.ClubApp;
import app.welnetro.MainActivity;
import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;
import app.welnetro.profile.invitations.InvitationsHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invitations list, accepting or declining, and the offer to switch to the new club. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest extends LaunchTestSupport {
    private static final String BEN_TOKEN = "inv-riverside-ben-3f9a";
    /**
     * The token of ANNA's invitation, which the link test puts into its URL.
     */
    private static final String ANNA_TOKEN = "inv-northside-anna-7c21";
    private InvitationsAndMembers serverStateBefore;

    @Before
    public void rememberServerState() {
        serverStateBefore = new InvitationsAndMembers();
    }

    @After
    public void restoreServerState() {
        serverStateBefore.restore();
    }

    @Test
    public void memberWithoutClubAcceptsAndReachesTheMainScreenOfThatClub() {
        InvitationsHostActivity invitations = openBensInvitations();
        assertEquals(List.of("Riverside Tennis Club"), clubNames(invitations));

        // Index 0 is the only row, since openBensInvitations waited for exactly one.
        row(invitations, 0).findViewById(R.id.btn_accept).performClick();
        MainActivity main = startNext(MainActivity.class);
        // Passes when no dialog was ever shown or the latest one is closed: with a single club
        // there is nothing to switch to.
        assertTrue("no switch offer with a single club", ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing());
        // Checked in the server data: accepting removed BEN's invitation and added BEN to club
        // 11's members.
        assertTrue(server.data().invitationsOf(server.data().member(BEN)).isEmpty());
        assertTrue(server.data().club(11).members.contains(server.data().member(BEN).id));

        main.findViewById(R.id.clubFragment).performClick();
        waitUntil("the club page of Riverside", () -> shown(main, R.id.name)
                && "Riverside Tennis Club".equals(text(main, R.id.name)));
    }

    @Test
    public void decliningRemovesTheInvitationAtTheServerAndLeavesTheEmptyState() {
        // recreate rebuilds the activity, and the list must come back with the same single
        // invitation before the decline.
        InvitationsHostActivity invitations = recreate(openBensInvitations(), R.id.nav_host_fragment);
        waitUntil("the invitation after turning", () -> rows(invitations) == 1);

        row(invitations, 0).findViewById(R.id.btn_decline).performClick();
        waitUntil("the empty state", () -> shown(invitations, R.id.empty_state));
        assertFalse(shown(invitations, R.id.list));
        assertTrue(server.data().invitationsOf(server.data().member(BEN)).isEmpty());
        // Declining must not add BEN as a member.
        assertFalse("not a member", server.data().club(11).members.contains(server.data().member(BEN).id));
        // peekNextStartedActivity leaves the queue as it is, and null means no screen was started.
        assertNull("stays on the list", shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void answeringAnInvitationThatLeftTheListEndsTheProgressWithAnError() {
        InvitationsHostActivity invitations = openBensInvitations();
        // The row view is taken before the app's invitation store is emptied, so the click acts on
        // a row whose invitation the store no longer holds.
        View row = row(invitations, 0);
        ((AppComponent) ((ClubApp) app()).dependencyInjector).invitationStore.get().setInvitations(List.of());

        row.findViewById(R.id.btn_decline).performClick();
        waitUntil("the error message", () -> showsText(invitations, R.string.generic_error_title));
        assertFalse("the progress ends", shown(invitations, R.id.loading_indicator));
        // The server still holds the invitation, so the app ended with the error without sending
        // the decline.
        assertEquals("nothing sent", 1, server.data().invitationsOf(server.data().member(BEN)).size());
    }

    @Test
    public void acceptingAsMemberOfClubsOffersTheSwitchToTheNewClub() {
        ProfileDialog profile = openProfile(openMainScreen());
        profile.requireView().findViewById(R.id.invitations_container).performClick();
        InvitationsHostActivity invitations = startNext(InvitationsHostActivity.class);
        // ANNA's list holds one invitation, for club 14.
        waitUntil("the invitation", () -> rows(invitations) == 1);
        assertEquals(List.of("Northside Chess Club"), clubNames(invitations));

        row(invitations, 0).findViewById(R.id.btn_accept).performClick();
        waitUntil("the switch offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compared with the resource string formatted with the club's name, so the check follows
        // the resource's wording.
        assertEquals(app().getString(R.string.invitations_prompt_switch_club_description, "Northside Chess Club"),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Membership is checked at the server while the offer is still showing, so it was saved
        // before the member chose whether to switch.
        assertTrue(server.data().club(14).members.contains(server.data().member(ANNA).id));
        assertTrue("the invitation left the list", shown(invitations, R.id.empty_state));

        // The positive button switches to the new club and starts the main screen again, whose
        // club tab then shows that club.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity switched = startNext(MainActivity.class);
        switched.findViewById(R.id.clubFragment).performClick();
        waitUntil("the club page of Northside", () -> shown(switched, R.id.name)
                && "Northside Chess Club".equals(text(switched, R.id.name)));
    }

    @Test
    public void anInvitationLinkListsOnlyThatInvitation() {
        // The extra invitation for club 12 makes the link's filtering visible; without it, the
        // linked invitation would be the only one anyway.
        addInvitation(ANNA, 12, "inv-harbour-anna-extra");
        Activity postLogin = signInWith(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://northside-chess.service.example/portal/invitations/instructions?token=" + ANNA_TOKEN)),
                ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        InvitationsHostActivity invitations = startNext(InvitationsHostActivity.class);
        // Waits for any rows, then requires exactly the linked club, so the extra invitation must
        // be left out.
        waitUntil("the linked invitation", () -> rows(invitations) > 0);
        assertEquals(List.of("Northside Chess Club"), clubNames(invitations));
    }

    @Test
    public void pullToRefreshShowsInvitationsThatReachedTheServer() throws Exception {
        InvitationsHostActivity invitations = openBensInvitations();
        // Added at the server after the list has loaded, so only a refresh can show it.
        addInvitation(BEN, 13, "inv-choir-ben");

        SwipeRefreshLayout refresh = pullToRefresh(invitations);
        waitUntil("both invitations", () -> rows(invitations) == 2);
        // The invitation already on screen stays first, and the added one follows it.
        assertEquals(List.of("Riverside Tennis Club", "Old Town Choir"), clubNames(invitations));
        // Once the refresh has finished, the SwipeRefreshLayout's spinner must be off.
        assertFalse("the spinner stops", refresh.isRefreshing());
    }

    /** Ben (no club) signs in, passes onboarding and opens the invitations from the no-organizations screen. */
    private InvitationsHostActivity openBensInvitations() {
        // ACTION_MAIN carries no link, so what BEN sees after onboarding follows only from having
        // no club.
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), BEN, BEN_PASSWORD);
        passOnboarding(postLogin);
        // R.id.action is the button on BEN's screen that opens the invitations.
        waitUntil("the invitations button", () -> shown(postLogin, R.id.action));
        postLogin.findViewById(R.id.action).performClick();
        InvitationsHostActivity invitations = startNext(InvitationsHostActivity.class);
        // Exactly one row, BEN's single invitation in the server data.
        waitUntil("the invitation", () -> rows(invitations) == 1);
        return invitations;
    }

    private static void addInvitation(String email, int club, String token) {
        ClubData data = server.data();
        // Edited under the data object's lock, like every other edit of the server data in these
        // tests.
        synchronized (data) {
            ClubData.Invitation invitation = new ClubData.Invitation();
            // Ids are 700 plus the club id, so club 13 gives 713. Two additions for the same club
            // would share an id.
            invitation.id = 700 + club;
            invitation.club = club;
            // Looks the member up by the sign-in constant and stores that member's numeric id.
            invitation.member = data.member(email).id;
            invitation.token = token;
            data.invitations.add(invitation);
        }
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // A hidden list, or one without an adapter yet, counts as zero rows. Waits on a row count
        // therefore also wait for the list to be on screen.
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    private static View row(Activity activity, int index) {
        // getChildAt returns a laid-out child view, not an adapter position, so it matches the
        // index only while every row is laid out; clubNames asserts this.
        return ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(index);
    }

    private static List<String> clubNames(Activity activity) {
        List<String> names = new ArrayList<>();
        // Item count must equal the number of laid-out children, or row(i) would read a missing or
        // wrong view.
        assertEquals("every row laid out", rows(activity), ((RecyclerView) activity.findViewById(R.id.list)).getChildCount());
        for (int i = 0; i < rows(activity); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}
