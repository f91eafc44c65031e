/*
 * Runs as the callback of CookieManager.removeAllCookies, so the access cookie is set only after
 * the asynchronous removal has finished. Setting it earlier could let that removal wipe it. The
 * Boolean result of the removal is not inspected, and the cookie is set either way. The HTML is
 * then loaded with the access URL as both base and history URL.
 */
package app.cache.article;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.article.access.ArticleAccess;
import app.layout.binding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once the old cookies are removed, sets the access cookie for the article URL and loads the
 * article HTML with that URL as its base.
 */
public final class CookieCallback implements ValueCallback {
    public final CookieManager cookieManager;
    public final ArticleAccess access;
    public final ArticleFragment fragment;

    public CookieCallback(CookieManager cookieManager,
                          ArticleAccess access,
                          ArticleFragment fragment) {
        this.cookieManager = cookieManager;
        this.access = access;
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object o) {
        CookieManager cookieManager = this.cookieManager;
        ArticleAccess access = this.access;
        ArticleFragment fragment = this.fragment;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(access, "$access");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The cookie is stored for the access URL, which is also the base URL below. The page
        // therefore loads under the domain the cookie belongs to.
        cookieManager.setCookie(access.url, access.cookie);
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        WebView webView = ((WebViewBinding) binding).webView;
        String url = access.url;
        // Relative links in the HTML resolve against url, and the same url is recorded as the
        // history entry.
        webView.loadDataWithBaseURL(url, access.html, "text/html", "utf8", url);
    }
}
