package app.cache.article;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.article.access.ArticleAccess;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.common.ui.BaseFragment;
import app.layout.binding.WebViewBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import i.r.b.j_2;

import java.util.HashSet;
import java.util.Iterator;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Shows article content in a web view. The article HTML is loaded only after the access cookie for
 * its URL has been set.
 */
public abstract class ArticleFragment extends BaseFragment {

    public static final int forceDarkMode;

    static {
        forceDarkMode = 0;
    }

    /** Binds the loading indicator and web view of the given layout. */
    @Override
    public e.z.a inflateBinding(final View view) {
        j_2.e(view, "view");
        ConstraintLayout layout = (ConstraintLayout) view;
        // n holds the ID being looked up, so the exception names the first missing view: the
        // indicator first, then the web view.
        int n = R.id.loading_indicator;
        ProgressBar progressBar = view.findViewById(R.id.loading_indicator);
        if (progressBar != null) {
            n = R.id.webview;
            WebView webView = view.findViewById(R.id.webview);
            if (webView != null) {
                WebViewBinding binding = new WebViewBinding(layout, layout, progressBar, webView);
                j_2.d(binding, "bind(view)");
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Tints the loading indicator and, where the WebView supports it, turns force-dark on when the
     * app shows a dark theme.
     */
    @Override
    public void applyTheme(final ThemeDetails themeDetails) {
        j_2.e(themeDetails, "themeDetails");
        e.z.a binding = this.binding;
        j_2.c(binding);
        ((WebViewBinding) binding).progress.setIndeterminateTintList(themeDetails.trackTintCopy);
        binding = this.binding;
        j_2.c(binding);
        WebView webView = ((WebViewBinding) binding).webView;
        j_2.d(webView, "binding.webview");
        j_2.e(webView, "<this>");
        HashSet<e.b0.a.a> features = new HashSet<>();
        e.b0.a.c_2[] values = e.b0.a.c_2.values();
        for (int i = 0; i < 45; i++) {
            features.add(values[i]);
        }
        final HashSet<e.b0.a.a> set = new HashSet<>();
        final Iterator<e.b0.a.a> iterator = features.iterator();
        while (iterator.hasNext()) {
            final e.b0.a.a feature = iterator.next();
            if (feature.e().equals("FORCE_DARK")) {
                set.add(feature);
            }
        }
        // Having no feature named FORCE_DARK is an error. A known but unsupported one just leaves
        // force-dark untouched.
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature FORCE_DARK");
        }
        final Iterator<e.b0.a.a> iter = set.iterator();
        boolean supported = false;
        while (iter.hasNext()) {
            if (iter.next().d()) {
                supported = true;
                break;
            }
        }
        boolean darkTheme = false;
        // The value is written on every theme change, so a light theme writes 0 over an earlier 2.
        if (supported) {
            Context context = webView.getContext();
            j_2.d(context, "context");
            if (e.q.v.f_2.O(context)) {
                darkTheme = true;
            }
            int n;
            if (darkTheme) {
                n = 2;
            } else {
                n = 0;
            }
            final WebSettings settings = webView.getSettings();
            if (e.b0.a.c_2.FORCE_DARK.f()) {
                l.a.a.a.a.a(WebSettingsBoundaryInterface.class, e.b0.a.d_2.a.a.convertSettings(settings)).setForceDark(n);
                return;
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

    @Override
    public void setupViews() {
        // With no arguments or no url key, url stays null; it is still passed to fetchCookie.
        Bundle arguments = this.s_2;
        String url;
        if (arguments == null) {
            url = null;
        } else {
            url = arguments.getString("url");
        }
        Log.d("ArticleFragment", j_2.j("loading ", url));
        e.z.a binding = this.binding;
        j_2.c(binding);
        ((WebViewBinding) binding).webView.loadData("", "text/html", "utf8");
        binding = this.binding;
        j_2.c(binding);
        ((WebViewBinding) binding).progress.setVisibility(0);
        Diagnostics.warnWithDetails(this.getSettings(), null, 1, null);
        // The HTML loads only after this result arrives and the cookies are reset, in
        // CookieLoadAction and CookieCallback.
        fetchCookie(url).f(this.D(), new CookieResultObserver(this));
    }

    /**
     * Hides the indicator with View.GONE so it takes no layout space; LoadingObserver calls this
     * once loading finishes.
     */
    public void hideLoading() {
        e.z.a binding = this.binding;
        j_2.c(binding);
        ((WebViewBinding) binding).progress.setVisibility(8);
        Diagnostics.failWithDetails(this.getSettings(), null, 1, null);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain loading_indicator and webview, or inflateBinding throws.
        return R.layout.article_fragment;
    }

    public abstract LiveData<Resource<ArticleAccess>> fetchCookie(String string);
}
