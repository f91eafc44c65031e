/*
 * Drives an article screen. setupViews blanks the web view, shows the progress bar and observes
 * the subclass's fetchCookie result. On success, CookieLoadAction and CookieCallback set the
 * cookie and load the HTML. LoadingObserver calls hideLoading when the web client stops loading.
 * applyTheme tints the progress bar and sets WebView force-dark from the night-mode setting. Each
 * method reads binding through checkNotNull, so it must run while the view binding exists.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import app.article.access.ArticleAccess;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.common.ui.BaseFragment;
import app.layout.binding.WebViewBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;
import app.theme.NightMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;


/**
 * Shows article content in a web view. The article HTML is loaded only after the access cookie for
 * its URL has been set.
 */
public abstract class ArticleFragment extends BaseFragment {

    /** Binds the loading indicator and web view of the given layout. */
    @Override
    public ViewBinding inflateBinding(final View view) {
        // The cast assumes the root of the layout is a ConstraintLayout.
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout layout = (ConstraintLayout) view;
        // n holds the ID currently being looked up, so the exception names the first missing view.
        // For example, if the progress bar is found but the web view is not, the message names
        // webview.
        int n = R.id.loading_indicator;
        ProgressBar progressBar = view.findViewById(R.id.loading_indicator);
        if (progressBar != null) {
            n = R.id.webview;
            WebView webView = view.findViewById(R.id.webview);
            if (webView != null) {
                WebViewBinding binding = new WebViewBinding(layout, layout, progressBar, webView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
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
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).progress.setIndeterminateTintList(themeDetails.trackTintCopy);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        WebView webView = ((WebViewBinding) binding).webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
        Intrinsics.checkNotNullParameter(webView, "<this>");
        HashSet<ConditionallySupportedFeature> features = new HashSet<>();
        WebViewFeatureInternal[] values = WebViewFeatureInternal.values();
        // Indexing the first 45 enum constants requires the enum to have at least that many, or
        // the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 45; i++) {
            features.add(values[i]);
        }
        final HashSet<ConditionallySupportedFeature> set = new HashSet<>();
        final Iterator<ConditionallySupportedFeature> iterator = features.iterator();
        while (iterator.hasNext()) {
            final ConditionallySupportedFeature feature = iterator.next();
            // Only constants whose public name is FORCE_DARK are kept. If none match, the method
            // throws instead of skipping theming.
            if (feature.getPublicFeatureName().equals("FORCE_DARK")) {
                set.add(feature);
            }
        }
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature FORCE_DARK");
        }
        final Iterator<ConditionallySupportedFeature> iter = set.iterator();
        boolean supported = false;
        // A single supported match is enough to enable force-dark handling. If none is supported,
        // the method returns with the web view untouched.
        while (iter.hasNext()) {
            if (iter.next().isSupported()) {
                supported = true;
                break;
            }
        }
        boolean darkTheme = false;
        if (supported) {
            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            if (NightMode.isNightMode(context)) {
                darkTheme = true;
            }
            int n;
            // 2 and 0 are the values WebSettingsCompat.setForceDark takes for force-dark on and
            // off.
            if (darkTheme) {
                n = 2;
            } else {
                n = 0;
            }
            final WebSettings settings = webView.getSettings();
            // A second check on the FORCE_DARK constant itself guards the call, and it throws if
            // that constant reports no support.
            if (WebViewFeatureInternal.FORCE_DARK.isSupported()) {
                WebSettingsCompat.setForceDark(settings, n);
                return;
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

    @Override
    public void setupViews() {
        Bundle arguments = this.getArguments();
        String url;
        // The url is null when there are no arguments or no "url" key, and null is then passed to
        // fetchCookie.
        if (arguments == null) {
            url = null;
        } else {
            url = arguments.getString("url");
        }
        Log.d("ArticleFragment", Intrinsics.stringPlus("loading ", url));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).webView.loadData("", "text/html", "utf8");
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).progress.setVisibility(View.VISIBLE);
        Diagnostics.warnWithDetails(this.getSettings(), null, 1, null);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        fetchCookie(url).observe(this.getViewLifecycleOwner(), new CookieResultObserver(this));
    }

    /**
     * Called by LoadingObserver when the web client reports that loading has finished.
     */
    public void hideLoading() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).progress.setVisibility(View.GONE);
        Diagnostics.failWithDetails(this.getSettings(), null, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_fragment;
    }

    /**
     * Subclasses turn the url argument into access data that carries the url, the cookie and the
     * HTML.
     */
    public abstract LiveData<Resource<ArticleAccess>> fetchCookie(String string);
}
