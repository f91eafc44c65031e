/*
 * Checks the Club tab against the stub server's clubs. It covers the active club's banner, menu,
 * featured members and contact buttons, switching clubs through the dialog, and keeping that
 * choice when a stale club list is fetched again. It also checks the dialog's contents when the
 * member belongs to only two clubs. Tests that change server data do it while holding the lock of
 * server.data() and undo it in finally, so later tests start from the original clubs. SQL counts
 * on the app's local tables confirm what was stored.
 */
package app.welnetro.organizations.club;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.stub.server.ClubData;
import app.welnetro.memberapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubTest extends ClubTestSupport {

    @Test
    public void pageShowsTheActiveClubWithItsMenuFeaturedMembersAndContacts() {
        Activity main = openClubPage();
        assertEquals("Riverside Tennis Club", clubName(main));

        RecyclerView menu = main.findViewById(R.id.club_menu_items);
        // column reads every row, so this also proves the menu has exactly these four items in
        // this order.
        assertEquals(Arrays.asList("About us", "Court rules", "Membership fees", "Contact"), column(menu, R.id.title));
        // a menu item with neither a sub-menu nor a page is shown disabled
        assertTrue(row(menu, 0).isEnabled());
        assertFalse(row(menu, 2).isEnabled());

        RecyclerView featured = main.findViewById(R.id.featured_members);
        // Featured members arrive after the menu, so their names are polled rather than read at
        // once.
        waitUntil("the featured members", () -> column(featured, R.id.first_name).equals(Arrays.asList("Carla", "Daan")));
        assertEquals(Arrays.asList("de Groot", "Mulder"), column(featured, R.id.last_name));
        // a loaded card shows the member, no shimmer over it
        ShimmerFrameLayout card = row(featured, 0).findViewById(R.id.featured_members_placeholder);
        assertFalse(card.isShimmerVisible());
        assertTrue(shown(main, R.id.members_title));
        assertTrue(shown(main, R.id.members));
        // The featured flag is also stored locally: two featured links for organization 11.
        assertEquals(2, count("select count(*) from member_organization_link where organizationId = 11 and isFeatured"));

        main.findViewById(R.id.email_button).performClick();
        // started() unwraps a chooser, so ACTION_SENDTO is seen whether or not the mail intent was
        // wrapped in one.
        Intent email = started();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:info@riverside-tennis.example", email.getDataString());
        main.findViewById(R.id.location_button).performClick();
        Intent map = started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=52.3702,4.8952(Riverside Tennis Club)", map.getDataString());
        main.findViewById(R.id.phone_button).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+31 20 555 0101", dial.getDataString());
    }

    @Test
    public void switchingClubChangesEveryTabAndIsKeptThroughAClubListRefresh() {
        // The choir record and its name are taken up front so the finally block can restore both
        // fields the test changes.
        ClubData.Club choir = server.data().club(13);
        String name = choir.name;
        try {
            Activity main = openClubPage();
            main.findViewById(R.id.btn_switch_club).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView clubs = dialog.getListView();
            // With three clubs the list holds all three, the active one included, in alphabetical
            // order; compare the two-club test below.
            waitUntil("the member's clubs", () -> clubs.getAdapter().getCount() == 3);
            assertEquals(Arrays.asList("Harbour Rowing Association", "Old Town Choir", "Riverside Tennis Club"),
                    labels(clubs));
            // Position 1 is the choir in that order; performItemClick needs a view, so one is
            // built from the adapter.
            clubs.performItemClick(clubs.getAdapter().getView(1, null, clubs), 1, 1);
            waitUntil("the choir's page", () -> clubName(main).equals("Old Town Choir"));
            assertFalse(dialog.isShowing());

            RecyclerView menu = main.findViewById(R.id.club_menu_items);
            waitUntil("the choir's menu", () -> column(menu, R.id.title).equals(Arrays.asList("Repertoire", "Rehearsals")));
            // Read without waiting: once the choir's menu is shown, its featured list is already
            // empty.
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.featured_members)).getAdapter().getItemCount());
            // no phone number and no location: those buttons are off, the e-mail one stays on
            assertTrue(main.findViewById(R.id.email_button).isEnabled());
            assertFalse(main.findViewById(R.id.phone_button).isEnabled());
            assertFalse(main.findViewById(R.id.location_button).isEnabled());
            // no logo: the club's initials stand in
            assertTrue(shown(main.findViewById(R.id.club_banner), R.id.abbreviation));
            // The choice is stored as lastSelectedOrganizationId in the local auth table, and one
            // matching row proves it.
            assertEquals(1, count("select count(*) from auth where lastSelectedOrganizationId = 13"));

            // an hour later the club list is stale (the app's one cache check of it)
            ((ClubFragment) current(main, R.id.nav_host_fragment)).getClubViewModel().getOrganizationCacheCheck().clear();
            openTab(main, R.id.newsFragment);
            // Leaving for the news tab and waiting for its empty state lets that switch settle
            // before the server data changes.
            waitUntil("the choir's (empty) news", () -> shown(main, R.id.empty_state));

            // meanwhile the club renamed itself (with a doubled space) and hid its members
            synchronized (server.data()) {
                choir.name = "Old Town  Chamber Choir";
                choir.show_members = false;
            }
            openTab(main, R.id.clubFragment);
            waitUntil("the refreshed club list", () -> clubName(main).equals("Old Town  Chamber Choir"));
            // "OTCC" shows that initials are taken per word and that the doubled space adds no
            // empty word: Old, Town, Chamber, Choir give O, T, C, C.
            assertEquals("OTCC", text(main.findViewById(R.id.club_banner), R.id.abbreviation));
            assertFalse(shown(main, R.id.members_title));
            assertFalse(shown(main, R.id.featured_members));
            // Still one auth row for 13, so the refresh kept the choir selected and did not fall
            // back to another club.
            assertEquals(1, count("select count(*) from auth where lastSelectedOrganizationId = 13"));
        } finally {
            synchronized (server.data()) {
                choir.name = name;
                choir.show_members = true;
            }
        }
    }

    @Test
    public void withTwoClubsTheDialogOffersOnlyTheOtherOne() {
        ClubData.Club choir = server.data().club(13);
        synchronized (server.data()) {
            // Integer.valueOf selects remove(Object), which drops the value 101 and not the
            // element at index 101.
            choir.members.remove(Integer.valueOf(101));
        }
        try {
            Activity main = openClubPage();
            main.findViewById(R.id.btn_switch_club).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView clubs = dialog.getListView();
            waitUntil("the other club", () -> clubs.getAdapter().getCount() > 0);
            // With two clubs only the club that isn't active is listed.
            assertEquals(Collections.singletonList("Harbour Rowing Association"), labels(clubs));
            // Cancelling closes the dialog without a choice, so the active club stays.
            dialog.cancel();
        } finally {
            synchronized (server.data()) {
                // Puts 101 back at the head of the member list.
                choir.members.add(0, 101);
            }
        }
    }

    /**
     * Each row view is built through the adapter and its R.id.text is read, so rows the ListView
     * has not laid out are included too.
     */
    private static List<String> labels(ListView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text)).getText().toString());
        }
        return labels;
    }
}
