/*
 * A one-argument success callback that CookieResultObserver passes to Resource.handle, receiving
 * the article access data. It creates a web client for the access URL and observes its loading
 * LiveData through LoadingObserver. It installs that client on the web view, and only then starts
 * the cookie removal whose callback loads the page. This order ensures the later load is tracked
 * by the observed client.
 */
package app.cache.article;

import android.util.Log;
import android.webkit.CookieManager;

import androidx.viewbinding.ViewBinding;

import app.article.access.ArticleAccess;
import app.resource.WebClient;
import app.layout.binding.WebViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Loads the article for the given access: installs a web client whose loading state is observed,
 * then removes all cookies before the access cookie is set and the HTML loaded.
 */
public final class CookieLoadAction extends Lambda implements Function1 {
    public final ArticleFragment fragment;

    public CookieLoadAction(final ArticleFragment articleFragment) {
        super(1);
        this.fragment = articleFragment;
    }

    @Override
    public Object invoke(final Object o) {
        final ArticleAccess access = (ArticleAccess) o;
        Intrinsics.checkNotNullParameter(access, "it");
        final ArticleFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(access, "access");
        Log.v("ArticleFragment", "loading html with cookie");
        // CookieManager.getInstance returns the app-wide cookie store, so the removal below clears
        // cookies for every WebView in the app.
        final CookieManager instance = CookieManager.getInstance();
        final String url = access.url;
        final WebClient webClient = new WebClient(url);
        // The view lifecycle owner ends this observation when the fragment's view is destroyed.
        webClient.loading.observe(fragment.getViewLifecycleOwner(), new LoadingObserver(fragment));
        final ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding).webView.setWebViewClient(webClient);
        // Loading continues in CookieCallback only after removal completes, keeping the access
        // cookie from being removed along with the others.
        instance.removeAllCookies(new CookieCallback(instance, access, fragment));
        return Unit.INSTANCE;
    }
}
