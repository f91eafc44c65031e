package app.cache.article;

import app.resource.Resource;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the article access result: loads the article on success, otherwise reports the failed
 * result.
 */
public final class CookieResultObserver implements Observer {

    public final ArticleFragment fragment;

    public CookieResultObserver(final ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        ArticleFragment fragment = this.fragment;
        Resource access = (Resource) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // On success the load action receives the access. On failure the error action gets the
        // whole resource for logging and handling.
        access.handle(new CookieLoadAction(fragment), new CookieErrorAction(fragment, access));
    }
}
