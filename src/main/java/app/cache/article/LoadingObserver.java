package app.cache.article;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the web client's loading state: hides the loading indicator once the article has
 * loaded, and shows the web view.
 */
public final class LoadingObserver implements Observer {

    public final ArticleFragment fragment;

    public LoadingObserver(final ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        ArticleFragment fragment = this.fragment;
        final Boolean b = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // False means loading has finished; only then is the indicator hidden.
        if (!b) {
            Log.v("ArticleFragment", "article loaded");
            fragment.hideLoading();
        }
        // The web view is made visible on every value, including while the page is still loading.
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((WebViewBinding) binding)
                .webView.setVisibility(View.VISIBLE);
    }
}
