/*
 * Checks the news feature from the main screen against the server's articles and the app's local
 * database: list order and row markers, a refresh that replaces the club's stored articles, and an
 * article page that is loaded with the member's token and marked read at the server and locally
 * once it finishes. Robolectric's WebView does not load pages, so the tests read the last
 * loadDataWithBaseURL call through ShadowWebView and call the app's WebViewClient themselves.
 * Server data is changed while holding its lock and restored in finally. The last test drives
 * PlaceholderVisibility alone, with views built by hand and the main looper's clock advanced.
 */
package app.welnetro.news;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.EmptyStateBinding;
import app.placeholder.PlaceholderVisibility;
import app.stub.server.ClubData;
import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.news.details.NewsDetailHostActivity;
import app.welnetro.memberapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends LaunchTestSupport {

    @Test
    public void listShowsTheActiveClubsArticlesNewestFirst() {
        Activity main = openMainScreen();
        // The placeholder shows while the first load is still under way.
        assertTrue(shown(main, R.id.news_placeholder_container));
        RecyclerView list = waitForNews(main);

        // Newest first by publication time, not by id or by the order the server sends.
        assertEquals(Arrays.asList("New coach", "General meeting in December", "Junior tournament results",
                "Courts open for the winter season"), titles(list));
        assertFalse(shown(main, R.id.news_placeholder_container));
        assertFalse(shown(main, R.id.empty_state));
        // Anna has read only the oldest one; the December meeting has no cover image
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.unread_indicator).getVisibility());
        // A read article's dot is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.unread_indicator).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.heroImage).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.heroImage).getVisibility());
        // The date shows a two-digit day and the month name, without the year.
        assertEquals("08 December", ((TextView) row(list, 0).findViewById(R.id.published)).getText().toString());
        // The local database holds all four of the club's articles after the first load.
        assertEquals(4, count("select count(*) from news where organizationId = 11"));
    }

    @Test
    public void pullToRefreshReplacesTheClubsArticlesAndShowsTheEmptyState() throws Exception {
        ClubData data = server.data();
        // A copy of the server's list, put back in finally whatever the test changes.
        List<ClubData.Article> saved = new ArrayList<>(data.news);
        try {
            Activity main = openMainScreen();
            RecyclerView list = waitForNews(main);
            ClubData.Article article = new ClubData.Article();
            article.id = 505;
            article.club = 11;
            article.title = "Courts closed for repairs";
            article.excerpt = "The courts are closed this week.";
            // Published later than every default article, so it must head the list after the
            // refresh.
            article.published_at = "2025-12-10T08:00:00Z";
            synchronized (data) {
                // Two stored articles disappear at the server and one new one appears.
                data.news.removeIf(a -> a.id == 501 || a.id == 502);
                data.news.add(article);
            }
            pullToRefresh(main);
            waitUntil("the refreshed list", () -> titles(list).contains("Courts closed for repairs"));
            assertEquals(Arrays.asList("Courts closed for repairs", "New coach", "General meeting in December"),
                    titles(list));
            // 4 - 2 + 1 = 3: the refresh replaces the club's stored rows instead of merging, or
            // the two removed articles would still be counted.
            assertEquals(3, count("select count(*) from news where organizationId = 11"));

            synchronized (data) {
                // With no articles left for the club, the next refresh must empty the list
                // entirely.
                data.news.removeIf(a -> a.club == 11);
            }
            pullToRefresh(main);
            waitUntil("the empty state", () -> shown(main, R.id.empty_state));
            // The list and the empty state are never shown together.
            assertFalse(shown(main, R.id.list));
            assertEquals("No news yet", ((TextView) main.findViewById(R.id.empty_state).findViewById(R.id.title)).getText().toString());
        } finally {
            synchronized (data) {
                data.news.clear();
                data.news.addAll(saved);
            }
        }
    }

    @Test
    public void openingAnArticleLoadsItsPageAndMarksItRead() {
        try {
            Activity main = openMainScreen();
            RecyclerView list = waitForNews(main);
            // Precondition: the article starts unread both at the server and in the list.
            assertFalse(server.data().isRead(ANNA, 502));
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.unread_indicator).getVisibility());
            row(list, 2).performClick();
            idle();

            Activity detail = recreate(follow(), R.id.nav_host_fragment);
            assertEquals(NewsDetailHostActivity.class, detail.getClass());
            WebView webView = detail.findViewById(R.id.webview);
            ShadowWebView shadow = shadowOf(webView);
            // The detail page's address is the server origin plus the article id, and is used as
            // the base URL of the loaded data.
            String url = server.origin() + "/pages/news/502";
            waitUntil("the article page", () -> shadow.getLastLoadDataWithBaseURL() != null
                    && url.equals(shadow.getLastLoadDataWithBaseURL().baseUrl));
            // the page came from the server with the member's token, and its cookie is set for the page
            assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("<h1>Junior tournament results</h1>"));
            // String.valueOf turns a missing cookie into "null", which holds no "=" and so fails
            // the check instead of throwing.
            assertTrue(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("="));
            // The progress stays until the page reports it has finished.
            assertTrue(shown(detail, R.id.loading_indicator));
            // Loading the page alone does not mark the article read; onPageFinished does.
            assertFalse(server.data().isRead(ANNA, 502));

            // Robolectric's WebView never reports the page as loaded: run the app's WebViewClient callbacks
            shadow.getWebViewClient().onPageFinished(webView, url);
            // Marking read is checked at both ends: the server's record, then the local row.
            waitUntil("the article marked read at the server", () -> server.data().isRead(ANNA, 502));
            waitUntil("the article marked read locally",
                    () -> count("select count(*) from news where id = 502 and isRead = 1") == 1);
            waitUntil("the progress hidden", () -> !shown(detail, R.id.loading_indicator));
            waitUntil("the list's dot gone",
                    () -> row(list, 2).findViewById(R.id.unread_indicator).getVisibility() == View.INVISIBLE);
        } finally {
            ClubData data = server.data();
            // Always reset, so other tests find the article unread again.
            data.setRead(data.member(ANNA), data.article(502), false);
        }
    }

    @Test
    public void anArticleTheServerNoLongerHasShowsAnErrorAndStaysUnread() {
        ClubData data = server.data();
        Activity main = openMainScreen();
        RecyclerView list = waitForNews(main);
        // Removed only after the list loaded, so the row is still shown and can be clicked.
        ClubData.Article removed = data.article(502);
        synchronized (data) {
            data.news.remove(removed);
        }
        try {
            row(list, 2).performClick();
            idle();
            Activity detail = follow();
            waitUntil("the error message", () -> showsText(detail, "Something went wrong"));
            // The failed fetch must not load any page into the WebView.
            assertNull(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL());
            assertEquals(0, count("select count(*) from news where id = 502 and isRead = 1"));
            // Neither the local row nor the server's record may be marked read.
            assertFalse(data.isRead(data.member(ANNA), removed));
        } finally {
            synchronized (data) {
                data.news.add(removed);
            }
        }
    }

    @Test
    public void linksToOtherHostsOpenOutsideTheApp() {
        Activity main = openMainScreen();
        RecyclerView list = waitForNews(main);
        row(list, 0).performClick();
        idle();
        Activity detail = follow();
        WebView webView = detail.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        waitUntil("the article page", () -> shadow.getLastLoadDataWithBaseURL() != null);
        WebViewClient client = shadow.getWebViewClient();

        // A link to the same host returns false, letting the WebView load it itself, and starts no
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(server.origin() + "/pages/news/503")));
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // A link to another host returns true and is handed to an ACTION_VIEW intent for another
        // app.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://tennis.example/schedule")));
        Intent outside = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://tennis.example/schedule", outside.getDataString());

        // a link that no installed app opens is dropped, and the article stays
        shadowOf(app()).checkActivities(true);
        // Still true (consumed) and the detail activity does not finish.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("scorecard://match/7")));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anArticleOpenedByItsPageAloneHidesTheProgressOnceLoaded() {
        openMainScreen();
        String url = server.origin() + "/pages/news/502";
        // Started with only a url extra and no article from the list.
        Activity detail = start(NewsDetailHostActivity.class,
                new Intent(app(), NewsDetailHostActivity.class).putExtra("url", url));
        WebView webView = detail.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        waitUntil("the article page", () -> shadow.getLastLoadDataWithBaseURL() != null
                && url.equals(shadow.getLastLoadDataWithBaseURL().baseUrl));
        shadow.getWebViewClient().onPageFinished(webView, url);
        waitUntil("the progress hidden", () -> !shown(detail, R.id.loading_indicator));
        // Finishing the page still hides the progress, but an article opened this way is never
        // marked read.
        assertFalse(server.data().isRead(ANNA, 502));
    }

    @Test
    public void theNewestListStateWinsOverOneStillPending() {
        // Views are built by hand, so only PlaceholderVisibility's own timing is tested.
        RecyclerView list = new RecyclerView(app());
        ShimmerFrameLayout placeholder = new ShimmerFrameLayout(app());
        placeholder.setVisibility(View.GONE);
        EmptyStateBinding emptyState = new EmptyStateBinding(new ConstraintLayout(app()), null, null, null);
        // articles arrive (shown after a short delay), then at once an empty list
        PlaceholderVisibility.shared.updateVisibility(true, placeholder, emptyState, list, false);
        PlaceholderVisibility.shared.updateVisibility(false, placeholder, emptyState, list, false);
        // Advancing two seconds runs every pending delayed task, so a stale first update would
        // have been applied by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The empty state stays visible and the list hidden: the newest state wins over the
        // earlier pending one.
        assertEquals(View.VISIBLE, emptyState.root.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    // ---- helpers

    private static RecyclerView waitForNews(Activity main) {
        // Waits for the view with id list to show news rows and returns it.
        return waitForList(main, R.id.list, "the news list");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the title of each row in adapter order.
            titles.add(text(row(list, i), R.id.title));
        }
        return titles;
    }

    private static WebResourceRequest request(String url) {
        // A top-level GET with a user gesture and no headers, like the request a tapped link
        // produces.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
