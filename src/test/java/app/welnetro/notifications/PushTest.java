/*
 * Drives the messaging service directly with intents shaped like Firebase deliveries and checks
 * what each one leaves behind. A message posts one notification, and its tap intent, replayed
 * through the launch chain, ends on the article's web page. A message without a title posts
 * nothing. A new token is stored at the stub server for the signed-in member. Each test builds a
 * fresh service with Robolectric and calls handleIntent; notifications are checked right after
 * that call, while the server-side token is polled with waitUntil.
 */
package app.welnetro.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.webkit.WebView;

import app.welnetro.MainActivity;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.launch.PostLoginActivity;
import app.welnetro.memberapp.R;
import app.welnetro.news.details.NewsDetailHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and new push tokens. Messages reach the service as Firebase delivers them, through handleIntent. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends LaunchTestSupport {

    @Test
    public void receivedMessagePostsANotificationWhoseTapOpensTheLinkedArticle() {
        // Opening the main screen first leaves a signed-in session, so the replayed tap later goes
        // from launch straight through post-login to the main screen without a login form.
        openMainScreen();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // target_data carries the full page URL on the stub server, and the article screen must
        // later load exactly this URL as its base.
        String page = server.origin() + "/pages/news/502";
        service.handleIntent(message("m-1", "Results are in", "See how the juniors did.")
                .putExtra("deep_link", "clubapp://news/11/502")
                .putExtra("target_data", page));

        // Every posted notification is read from the shadow manager, so the size check also proves
        // that one message posts exactly one notification.
        List<Notification> posted = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("CLUB_CHANNEL", notification.getChannelId());
        assertEquals("Results are in", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See how the juniors did.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The mask test only requires FLAG_IMMUTABLE to be present and passes whatever other flags
        // are set.
        assertTrue((shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its target and extras
        // are checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("clubapp://news/11/502", tap.getStringExtra("deep_link"));
        assertEquals(page, tap.getStringExtra("target_data"));

        // the tap opens the app at the linked article
        start(LaunchActivity.class, tap);
        startNext(PostLoginActivity.class);
        MainActivity main = startNext(MainActivity.class);
        assertEquals("internal://news/502", main.getIntent().getDataString());
        Intent article = nextStarted();
        assertEquals(NewsDetailHostActivity.class.getName(), article.getComponent().getClassName());
        // String.valueOf passes whether the id extra was stored as a string or as a number.
        assertEquals("502", String.valueOf(article.getExtras().get("id")));
        ShadowWebView webView = shadowOf((WebView) start(NewsDetailHostActivity.class, article).findViewById(R.id.webview));
        // The article is shown through loadDataWithBaseURL, so the page URL is matched as the base
        // URL, polled until the load has happened.
        waitUntil("the article page", () -> webView.getLastLoadDataWithBaseURL() != null
                && page.equals(webView.getLastLoadDataWithBaseURL().baseUrl));
    }

    @Test
    public void messageWithoutTitlePostsNothing() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // A null title leaves the notification_title extra out entirely, as message() shows,
        // rather than setting it empty.
        service.handleIntent(message("m-2", null, "No title here"));
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenReachesTheServer() {
        // Tokens are looked up per member at the server, so a member has to be signed in before
        // the token arrives.
        signInWith(new Intent(Intent.ACTION_MAIN), ANNA, ANNA_PASSWORD);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42"));
        waitUntil("the new token at the server", () -> server.data().pushTokens(ANNA).contains("fcm-token-42"));
    }

    /** A data message as Firebase hands it to the service. */
    private static Intent message(String id, String title, String body) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id);
        // The title extra is put only when a title is given, which is how the untitled test builds
        // a message that lacks it.
        if (title != null) {
            intent.putExtra("notification_title", title);
        }
        return intent.putExtra("notification_body", body);
    }
}
