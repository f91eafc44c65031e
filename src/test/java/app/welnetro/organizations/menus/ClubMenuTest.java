/*
 * Walks the club menu from a group to a link. The first top-level item opens a sub-menu list
 * screen, and the first entry there opens a detail screen. That screen's web view loads the menu
 * page from the stub server, using the page URL as its base. The last check only requires that
 * some name=value cookie is set for that URL, whatever its value.
 */
package app.welnetro.organizations.menus;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.welnetro.memberapp.R;
import app.welnetro.organizations.club.ClubTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubMenuTest extends ClubTestSupport {

    @Test
    public void aGroupOpensItsSubMenuAndALinkOpensItsPageWithItsCookie() {
        Activity main = openClubPage();
        RecyclerView menu = main.findViewById(R.id.club_menu_items);
        row(menu, 0).performClick();
        // The sub-menu fragment's root view is the RecyclerView itself, hence the cast of
        // getView().
        waitUntil("the sub-menu", () -> current(main, R.id.nav_host_fragment) instanceof ClubMenuListFragment
                && ((RecyclerView) current(main, R.id.nav_host_fragment).getView()).getChildCount() > 0);
        RecyclerView subMenu = (RecyclerView) current(main, R.id.nav_host_fragment).getView();
        assertEquals(Arrays.asList("History", "Board"), column(subMenu, R.id.title));

        row(subMenu, 0).performClick();
        waitUntil("the page screen", () -> current(main, R.id.nav_host_fragment) instanceof ClubMenuDetailFragment);
        WebView webView = current(main, R.id.nav_host_fragment).getView().findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        String url = server.origin() + "/pages/menu/302";
        waitUntil("the menu page", () -> shadow.getLastLoadDataWithBaseURL() != null
                && url.equals(shadow.getLastLoadDataWithBaseURL().baseUrl));
        // The page body is checked for a sentence of the stub page, proving the loaded data and
        // not only the URL.
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("six neighbours who shared one clay court"));
        // String.valueOf turns a missing cookie into "null", which has no "=", so the assertion
        // fails instead of throwing.
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("="));
    }
}
