package app.cache.article;

import android.util.Log;
import android.view.View;

import app.layout.binding.WebViewBinding;

import e.o.b0;

import i.r.b.j_2;

/**
 * Observes the web client's loading state: hides the loading indicator once the article has
 * loaded, and shows the web view.
 */
public final class LoadingObserver implements b0 {

    public final ArticleFragment fragment;

    public LoadingObserver(final ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object o) {
        ArticleFragment fragment = this.fragment;
        final Boolean b = (Boolean) o;
        int n = ArticleFragment.forceDarkMode;
        j_2.e(fragment, "this$0");
        // False means loading has finished; only then is the indicator hidden.
        if (!b) {
            Log.v("ArticleFragment", "article loaded");
            fragment.hideLoading();
        }
        // The web view is made visible on every value, including while the page is still loading.
        e.z.a binding = fragment.binding;
        j_2.c(binding);
        ((WebViewBinding) binding)
                .webView.setVisibility(View.VISIBLE);
    }
}
