/*
 * Follows the member from sign-in to the main screen: the two-page onboarding and its survival
 * across recreation, the loading step that sends the push token, the main screen's toolbar, tabs
 * and links, and the no-organizations screen for a member without a club. Tests start from
 * signInWith or openMainScreen of LaunchTestSupport. They read results from the views, from the
 * queue of started activities and from the server's data. Tests that edit the server's data
 * restore it in a finally block, so the next test sees the same data.
 */
package app.welnetro.launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.calendar.events.EventDetailsFragment;
import app.stub.server.ClubData;
import app.welnetro.MainActivity;
import app.welnetro.events.EventsListFragment;
import app.welnetro.launch.noorganizations.NoOrganizationsFragment;
import app.welnetro.memberapp.R;
import app.welnetro.news.list.NewsFragment;
import app.welnetro.organizations.club.ClubFragment;
import app.welnetro.profile.ProfileDialog;
import app.welnetro.profile.invitations.InvitationsHostActivity;
import app.welnetro.views.ClubToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding, loading, no organizations and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AfterSignInTest extends LaunchTestSupport {

    @Test
    public void memberWithClubsPassesOnboardingOnceAndReachesTheMainScreen() {
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), ANNA, ANNA_PASSWORD);
        // The first onboarding page has no previous button, and its next button reads Next.
        waitUntil("the onboarding", () -> shown(postLogin, R.id.btn_next));
        assertTrue("intro page", showsText(postLogin, app().getString(R.string.onboarding_intro_title)));
        assertFalse(shown(postLogin, R.id.btn_previous));
        assertEquals("Next", text(postLogin, R.id.btn_next));

        postLogin.findViewById(R.id.btn_next).performClick();
        waitUntil("the analytics page", () -> shown(postLogin, R.id.enable_analytics));
        assertTrue(shown(postLogin, R.id.btn_previous));
        // On the last page the same button reads Done.
        assertEquals("Done", text(postLogin, R.id.btn_next));
        // Going back and forward again checks that the button labels follow the page in both
        // directions.
        postLogin.findViewById(R.id.btn_previous).performClick();
        waitUntil("the intro page again", () -> !shown(postLogin, R.id.btn_previous));
        assertEquals("Next", text(postLogin, R.id.btn_next));
        postLogin.findViewById(R.id.btn_next).performClick();
        waitUntil("the analytics page", () -> shown(postLogin, R.id.enable_analytics));
        // turned, the onboarding goes on, and Done saves the consent of the page now shown
        passOnboarding(recreate(postLogin, R.id.fragment_container));

        // loading: the push token goes to the server, then the main screen opens
        Intent main = nextStarted();
        // Only after onboarding is the main screen started, as the next activity in the queue.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A plain ACTION_MAIN start, so the main screen gets no link data.
        assertNull("no link", main.getData());
        // Task.getResult throws if the task has not completed, so the token must already be
        // available at this point.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The server records tokens per member, and the wait lets the upload finish after the main
        // screen was started.
        waitUntil("the push token at the server", () -> server.data().pushTokens(ANNA).contains(token));

        // the next start skips onboarding: no click needed to reach the main screen
        start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        // PostLoginActivity starts again, but with onboarding done it goes straight on to
        // MainActivity.
        Activity again = startNext(PostLoginActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The analytics page never appears on this second start.
        assertFalse(shown(again, R.id.enable_analytics));
    }

    @Test
    public void mainScreenShowsTheMemberAndOpensEachTab() {
        MainActivity main = openMainScreen();
        ClubToolbar toolbar = main.findViewById(R.id.main_toolbar);
        ClubData.Member anna = server.data().member(ANNA);
        // Built from the member's id and avatar version under the server origin; id 5 and version
        // 2 would give /images/avatars/5-2.png.
        String avatar = server.origin() + "/images/avatars/" + anna.id + "-" + anna.avatarVersion + ".png";
        waitUntil("the member's avatar", () -> avatar.equals(toolbar.getAvatarUrl())
                && ((ImageView) toolbar.findViewById(R.id.image)).getDrawable() != null);
        // With the image loaded, the initials view stays empty.
        assertEquals("no initials over the avatar", "", text(toolbar, R.id.abbreviation));

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        Menu menu = tabs.getMenu();
        assertEquals(3, menu.size());
        assertEquals("News", menu.getItem(0).getTitle().toString());
        assertEquals("Events", menu.getItem(1).getTitle().toString());
        assertEquals("Club", menu.getItem(2).getTitle().toString());
        // The events tab icon is the drawable named after today's day of the month, zero-padded,
        // so the 7th gives ic_07. Locale.ROOT keeps the digits ASCII.
        String today = String.format(Locale.ROOT, "ic_%02d", LocalDate.now().getDayOfMonth());
        // getCreatedFromResId gives the resource the icon drawable was created from, and its entry
        // name is compared.
        assertEquals(today, main.getResources().getResourceEntryName(
                shadowOf(menu.findItem(R.id.events).getIcon()).getCreatedFromResId()));
        // the active club's colour (Riverside Tennis Club, #2E7D32) marks the selected tab
        waitUntil("the club's colour", () -> tabs.getItemIconTintList().getColorForState(
                new int[]{android.R.attr.state_checked}, 0) == Color.parseColor("#2E7D32"));

        // News is the starting tab. Each tap below is followed by idle, so the navigation has run
        // before the current fragment is read.
        assertTrue(current(main, R.id.nav_host_fragment) instanceof NewsFragment);
        assertEquals("News", text(toolbar, R.id.toolbar_title));
        main.findViewById(R.id.events).performClick();
        idle();
        assertTrue(current(main, R.id.nav_host_fragment) instanceof EventsListFragment);
        assertEquals("Events", text(toolbar, R.id.toolbar_title));
        main.findViewById(R.id.clubFragment).performClick();
        idle();
        assertTrue(current(main, R.id.nav_host_fragment) instanceof ClubFragment);
        assertEquals("Club", text(toolbar, R.id.toolbar_title));
        main.findViewById(R.id.newsFragment).performClick();
        idle();
        assertTrue(current(main, R.id.nav_host_fragment) instanceof NewsFragment);

        // a link handed to the running main screen opens its destination
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(Intent.ACTION_VIEW, Uri.parse("internal://events/601")));
        // onNewIntent on the running activity must navigate by itself, and the internal link to
        // event 601 leads to its details with the toolbar title Event.
        waitUntil("the event's details", () -> showsFragment(main, R.id.nav_host_fragment, EventDetailsFragment.class)
                && showsText(main, "General meeting"));
        assertEquals("Event", text(toolbar, R.id.toolbar_title));

        // The avatar opens the profile as a dialog fragment inside the nav host.
        main.findViewById(R.id.avatar_container).performClick();
        idle();
        assertTrue("the profile dialog", showsFragment(main, R.id.nav_host_fragment, ProfileDialog.class));
    }

    @Test
    @Config(qualifiers = "night")
    public void atNightAMemberWithoutAvatarShowsInitialsInTheClubsDarkColour() {
        ClubData.Member anna = server.data().member(ANNA);
        // Saved first and put back in finally, because the member object is part of the shared
        // server data.
        String colour = anna.avatar_color;
        synchronized (server.data()) {
            // With no avatar colour, the toolbar shows the member's initials instead.
            anna.avatar_color = null;
        }
        try {
            MainActivity main = openMainScreen();
            ClubToolbar toolbar = main.findViewById(R.id.main_toolbar);
            // Club 11's dark colour, which the night qualifier makes the app use for both the
            // avatar and the selected tab.
            int dark = Color.parseColor(server.data().club(11).dark_color);
            // The initials appear in place of the avatar image.
            waitUntil("the member's initials", () -> "AB".equals(text(toolbar, R.id.abbreviation)));
            waitUntil("the club's dark colour", () -> toolbar.findViewById(R.id.avatar).getBackgroundTintList()
                    .getDefaultColor() == dark);
            BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
            // The selected tab's tint uses the same dark colour as the avatar background.
            assertEquals(dark, tabs.getItemIconTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        } finally {
            synchronized (server.data()) {
                anna.avatar_color = colour;
            }
        }
    }

    @Test
    public void memberWithoutClubLandsOnNoOrganizationsWithTheInvitationBadge() {
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), BEN, BEN_PASSWORD);
        passOnboarding(postLogin);
        // BEN has no club, so the no-organizations fragment is shown in PostLoginActivity's own
        // container instead of starting the main screen.
        waitUntil("the no-organizations screen",
                () -> current(postLogin, R.id.fragment_container) instanceof NoOrganizationsFragment);
        TextView badge = postLogin.findViewById(R.id.number);
        // The badge counts BEN's open invitations, which is one in the server data.
        waitUntil("the invitation badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));
        assertTrue(shown(postLogin, R.id.action));
        // Nothing is started, so the member stays on this screen.
        assertNull("stays without a club", shadowOf(app()).peekNextStartedActivity());

        postLogin.findViewById(R.id.action).performClick();
        idle();
        assertEquals(InvitationsHostActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((View) badge.getParent()).performClick();
        idle();
        // The tap on the badge's parent view opens the profile dialog in the same container.
        assertTrue("the profile dialog", showsFragment(postLogin, R.id.fragment_container, ProfileDialog.class));
    }

    @Test
    public void noOrganizationsScreenRefreshesInvitationsOnResume() {
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), BEN, BEN_PASSWORD);
        passOnboarding(postLogin);
        TextView badge = postLogin.findViewById(R.id.number);
        waitUntil("the invitation badge", () -> badge != null && badge.isShown() && "1".contentEquals(badge.getText()));

        ClubData data = server.data();
        // The snapshot is taken before the second invitation is added and restored in finally, so
        // the extra invitation does not reach other tests.
        InvitationsAndMembers before = new InvitationsAndMembers();
        synchronized (data) {
            ClubData.Invitation second = new ClubData.Invitation();
            second.id = 799;
            second.club = 13;
            second.member = data.member(BEN).id;
            second.token = "inv-choir-ben";
            data.invitations.add(second);
        }
        try {
            // Pausing and resuming the activity must reload the invitations, after which the badge
            // reads 2 with no other action.
            pauseAndResume(postLogin);
            waitUntil("two invitations", () -> "2".contentEquals(badge.getText()));
        } finally {
            before.restore();
        }
    }
}
