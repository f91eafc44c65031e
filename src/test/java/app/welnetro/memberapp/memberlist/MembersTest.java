/*
 * Checks the club's member screens against the server's club data: a featured member opens details
 * whose mail and phone rows start mail and dial intents, the full list is sorted by last name with
 * a group letter only on the first row of each group, the toolbar search filters it, and
 * pull-to-refresh brings in a member added at the server. Screens are reached through openClubPage
 * and inspected through the row, column and text helpers of ClubTestSupport and its parents.
 * Changes to the server's data are made while holding its lock and undone in finally, so later
 * tests see the default data.
 */
package app.welnetro.memberapp.memberlist;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stub.server.ClubData;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.club.ClubTestSupport;
import app.welnetro.organizations.members.MemberDetailsActivity;
import app.welnetro.organizations.members.MemberListHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MembersTest extends ClubTestSupport {

    @Test
    public void aFeaturedMemberOpensTheirDetailsWithMailAndCallButtons() {
        Activity main = openClubPage();
        RecyclerView featured = main.findViewById(R.id.featured_members);
        // The list fills after a server round trip, so the test waits for the expected name before
        // clicking the first row.
        waitUntil("the featured members", () -> column(featured, R.id.first_name).contains("Carla"));
        row(featured, 0).performClick();
        // The details appear within the same activity; a shown but still empty name field means
        // they have not loaded yet.
        waitUntil("the member's details", () -> shown(main, R.id.fullname) && !text(main, R.id.fullname).isEmpty());
        assertEquals("Carla de Groot", text(main, R.id.fullname));
        assertEquals("carla.degroot@mail.example", text(main, R.id.email));
        assertEquals("+31 6 1234 5603", text(main, R.id.phone));
        assertEquals("Head of the junior training programme.", text(main, R.id.bio));

        main.findViewById(R.id.email_container).performClick();
        // Takes the intent the click started from the queue, so the next call sees only the dial
        // intent.
        Intent email = started();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getScheme());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("carla.degroot@mail.example", email.getData().getSchemeSpecificPart());
        main.findViewById(R.id.phone_container).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is passed to the dialler as the data shows it, spaces included.
        assertEquals("tel:+31 6 1234 5603", dial.getDataString());
    }

    @Test
    public void theMemberListGroupsByLastNameInitialAndSearchFiltersIt() {
        Activity main = openClubPage();
        main.findViewById(R.id.members).performClick();
        RecyclerView list = waitForMembers(main);
        // The last-name sort ignores case: a plain String.compareTo would put lowercase "de Groot"
        // after "Smit", since 'd' sorts after 'S'.
        assertEquals(Arrays.asList("Bakker", "de Groot", "Meijer", "Mulder", "Smit"), column(list, R.id.last_name));
        // The group letter is upper-cased ("de" gives "D"); the fourth row is hidden because it
        // shares "M" with the row before it.
        assertEquals(Arrays.asList("B", "D", "M", "", "S"), groups(list));
        assertFalse(shown(main, R.id.members_placeholder));

        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        // Expanding the action item creates the SearchView so its text field can be found.
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();
        ((EditText) searchView.findViewById(R.id.search_src_text)).setText("mu");
        // "mu" keeps one row and drops "Meijer", so matching ignores case and checks for the text,
        // not the first letter alone.
        waitUntil("the search result", () -> column(list, R.id.last_name).equals(Arrays.asList("Mulder")));
        // The remaining row is now the first of its group, so its letter shows again.
        assertEquals(Arrays.asList("M"), groups(list));

        // the details of a member who hides their e-mail address and wrote no bio
        row(list, 0).performClick();
        // The click on a list row starts a separate details activity, which the test follows from
        // the started-activity queue.
        Activity details = recreate(follow(), R.id.member_details_activity);
        assertEquals(MemberDetailsActivity.class, details.getClass());
        waitUntil("the member's details", () -> !text(details, R.id.fullname).isEmpty());
        assertEquals("Daan Mulder", text(details, R.id.fullname));
        String notAvailable = app().getString(R.string.general_not_available);
        // A hidden e-mail address shows the not-available text and its view is disabled, so it
        // cannot start a mail intent.
        assertEquals(notAvailable, text(details, R.id.email));
        assertFalse(details.findViewById(R.id.email).isEnabled());
        assertEquals(notAvailable, text(details, R.id.bio));
        assertEquals("+31 6 1234 5604", text(details, R.id.phone));
        assertTrue(details.findViewById(R.id.phone).isEnabled());
    }

    @Test
    public void pullToRefreshBringsInNewMembers() throws Exception {
        ClubData.Club riverside = server.data().club(11);
        try {
            openClubPage();
            // Opens the member list host directly with an explicit intent, after openClubPage has
            // signed in and selected the club.
            Activity host = start(MemberListHostActivity.class, new Intent(app(), MemberListHostActivity.class));
            RecyclerView list = waitForMembers(host);
            // Five members in the default data for this club.
            assertEquals(5, list.getAdapter().getItemCount());

            synchronized (server.data()) {
                // Changed in place at the server, so only a refresh can make the new member appear
                // in the app.
                riverside.members.add(110);
            }
            SwipeRefreshLayout refresh = host.findViewById(R.id.swipeRefresh);
            // The refresh listener is called directly, running the same code a swipe would without
            // simulating the gesture.
            refreshListener(refresh).onRefresh();
            waitUntil("the new member", () -> column(list, R.id.last_name).contains("Peters"));
            assertEquals(Arrays.asList("Bakker", "de Groot", "Meijer", "Mulder", "Peters", "Smit"),
                    column(list, R.id.last_name));
            // The new last name starts the "P" group, so its letter is the one shown at index 4.
            assertEquals("P", groups(list).get(4));
            // The spinner must stop once the refresh has finished.
            waitUntil("the refresh indicator gone", () -> !refresh.isRefreshing());
        } finally {
            synchronized (server.data()) {
                // Boxed so that List.remove(Object) removes the value; remove(int) would try to
                // remove the element at index 110.
                riverside.members.remove(Integer.valueOf(110));
            }
        }
    }

    private static RecyclerView waitForMembers(Activity activity) {
        // The instanceof check covers the moment before the list is inflated; more than zero
        // children means rows have been laid out.
        waitUntil("the member list", () -> activity.findViewById(R.id.list) instanceof RecyclerView
                && shown(activity, R.id.list) && ((RecyclerView) activity.findViewById(R.id.list)).getChildCount() > 0);
        return activity.findViewById(R.id.list);
    }

    /** The group letter of each row, "" where it is hidden (not the first of its group). */
    private static List<String> groups(RecyclerView list) {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView group = row(list, i).findViewById(R.id.group);
            // Only VISIBLE counts; INVISIBLE and GONE both give "".
            groups.add(group.getVisibility() == View.VISIBLE ? group.getText().toString() : "");
        }
        return groups;
    }
}
