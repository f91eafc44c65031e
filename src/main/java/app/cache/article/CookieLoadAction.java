package app.cache.article;

import android.util.Log;
import android.webkit.CookieManager;

import app.article.access.ArticleAccess;
import app.resource.WebClient;
import app.layout.binding.WebViewBinding;

import i.r.a.l_2;
import i.r.b.j_2;
import i.r.b.k_2;

import java.util.Objects;

/**
 * Loads the article for the given access: installs a web client whose loading state is observed,
 * then removes all cookies before the access cookie is set and the HTML loaded.
 */
public final class CookieLoadAction extends k_2 implements l_2 {
    public final ArticleFragment fragment;

    public CookieLoadAction(final ArticleFragment articleFragment) {
        super(1);
        this.fragment = articleFragment;
    }

    @Override
    public Object l(final Object o) {
        final ArticleAccess access = (ArticleAccess) o;
        j_2.e(access, "it");
        final ArticleFragment af = this.fragment;
        Objects.requireNonNull(af);
        j_2.e(access, "access");
        Log.v("ArticleFragment", "loading html with cookie");
        final CookieManager instance = CookieManager.getInstance();
        final String url = access.url;
        final WebClient todoObserver = new WebClient(url);
        // The client is installed before the cookies are cleared. The load that follows in
        // CookieCallback is therefore reported through LoadingObserver.
        todoObserver.loadingStateLiveData.f(af.D(), new LoadingObserver(af));
        final e.z.a binding = af.binding;
        j_2.c(binding);
        ((WebViewBinding) binding).webView.setWebViewClient(todoObserver);
        // Removes every cookie, not only those for this URL. The access cookie and the HTML follow
        // in the callback.
        instance.removeAllCookies(new CookieCallback(instance, access, af));
        return i.l_2.a;
    }
}
