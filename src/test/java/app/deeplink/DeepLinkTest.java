/*
 * Opens the app with view intents for news, event and invitation links, both in the app's own
 * scheme and as https links. Each link is followed through LaunchActivity, sign-in, onboarding and
 * PostLoginActivity to its target screen. The tests check the internal link the main screen
 * receives, the club switch a link to another club causes, and the dialog for a club the member
 * does not belong to. They also check that the manifest resolves every kind of link to
 * LaunchActivity. view builds each intent, and component reaches the app's dependency graph to
 * read the active club.
 */
package app.deeplink;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.calendar.events.EventDetailsFragment;
import app.di.AppComponent;
import app.welnetro.ClubApp;
import app.welnetro.MainActivity;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.launch.PostLoginActivity;
import app.welnetro.memberapp.R;
import app.welnetro.news.details.NewsDetailHostActivity;
import app.welnetro.profile.invitations.InvitationsHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links the app is opened with lead, after launch (and sign-in), to their screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends LaunchTestSupport {

    @Test
    public void newsLinkOfAnotherClubOpensThatArticleAfterSignIn() {
        // The link names club 12 and article 511, and after sign-in the main screen receives only
        // the article part as an internal link.
        Intent link = view("clubapp://news/12/511");
        Activity postLogin = signInWith(link, ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        MainActivity main = startNext(MainActivity.class);
        assertEquals("internal://news/511", main.getIntent().getDataString());
        // Read from the organization provider in the app's dependency graph: following the link
        // alone must have made club 12 the active club.
        assertEquals("switched to the link's club", Integer.valueOf(12), component().organizationProvider.get().getActiveOrganizationId());

        // The article screen is started after the main screen. Its web view gets its page via
        // loadDataWithBaseURL, and the base URL tells which article was loaded.
        NewsDetailHostActivity article = startNext(NewsDetailHostActivity.class);
        ShadowWebView page = shadowOf((WebView) article.findViewById(R.id.webview));
        String url = server.origin() + "/pages/news/511";
        // The null check covers the time before any loadDataWithBaseURL call has been made.
        waitUntil("the article's page", () -> page.getLastLoadDataWithBaseURL() != null
                && url.equals(page.getLastLoadDataWithBaseURL().baseUrl));
    }

    @Test
    public void eventLinkOpensTheEventsDetails() {
        Activity postLogin = signInWith(view("clubapp://events/11/601"), ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        MainActivity main = startNext(MainActivity.class);
        waitUntil("the event's details", () -> showsFragment(main, R.id.nav_host_fragment, EventDetailsFragment.class)
                && showsText(main, "General meeting"));
    }

    @Test
    public void httpsLinksOpenTheArticleAndTheInvitation() {
        // Signs in plainly first, so the later links reach a member who is already signed in and
        // onboarded. Each later start then goes from LaunchActivity straight to PostLoginActivity.
        Activity postLogin = signInWith(new Intent(Intent.ACTION_MAIN), ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        startNext(MainActivity.class);

        start(LaunchActivity.class, view("https://riverside-tennis.service.example/portal/news/502"));
        startNext(PostLoginActivity.class);
        assertEquals("internal://news/502", startNext(MainActivity.class).getIntent().getDataString());
        // Read through String.valueOf, so the check holds whether the extra was put as a number or
        // as a string.
        assertEquals("502", String.valueOf(nextStarted().getExtras().get("id")));

        start(LaunchActivity.class, view("https://www.service.example/portal/invitations/instructions?token=inv-northside-anna-7c21"));
        startNext(PostLoginActivity.class);
        // For an invitation link, PostLoginActivity starts the invitations screen directly and
        // passes the link's token as an extra.
        Intent invitation = nextStarted();
        assertEquals(InvitationsHostActivity.class.getName(), invitation.getComponent().getClassName());
        assertEquals("inv-northside-anna-7c21", invitation.getStringExtra("token"));
    }

    @Test
    public void linkToAClubOfWhichTheMemberIsNoMemberShowsTheInvalidLinkDialog() {
        // The member does not belong to club 14, so instead of navigating the app shows the
        // not-allowed dialog.
        Activity postLogin = signInWith(view("clubapp://news/14/541"), ANNA, ANNA_PASSWORD);
        passOnboarding(postLogin);
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.club_switch_not_allowed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No activity is started while the dialog is up.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // The negative button drops the link and opens the main screen without any data.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getData());
    }

    @Test
    public void theManifestSendsEachKindOfLinkToTheLaunchScreen() {
        // Resolved by the package manager alone, with no activity started, so only the manifest's
        // intent filters are checked.
        for (String link : new String[]{"clubapp://news/11/502", "clubapp://events/11/601",
                "https://riverside-tennis.service.example/portal/news/502",
                "https://www.service.example/portal/invitations/instructions?token=abc"}) {
            assertEquals(link, LaunchActivity.class.getName(),
                    app().getPackageManager().resolveActivity(view(link), 0).activityInfo.name);
        }
    }

    private static Intent view(String link) {
        // Intent resolution requires every category of the intent to be in the filter, so each
        // link filter must declare BROWSABLE to match.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    private static AppComponent component() {
        // The same cast chain the other tests use to reach the dependency graph from the ClubApp
        // instance.
        return (AppComponent) ((ClubApp) app()).dependencyInjector;
    }
}
