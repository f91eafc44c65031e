/*
 * A zero-argument callback that CookieResultObserver passes to Resource.handle for the non-success
 * case. It logs a warning tagged with the concrete fragment subclass's simple name, then hands the
 * whole resource to BaseFragment.handleResource, which decides how the failure is shown. Nothing
 * is loaded into the web view on this path.
 */
package app.cache.article;

import android.util.Log;

import app.article.access.ArticleAccess;
import app.resource.Resource;
import app.common.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Logs a failed cookie request and passes the failed result to the fragment. */
public final class CookieErrorAction extends Lambda implements Function0 {
    public final ArticleFragment fragment;
    public final Resource<ArticleAccess> cookie;

    public CookieErrorAction(final ArticleFragment fragment,
                             final Resource<ArticleAccess> cookie) {
        super(0);
        this.fragment = fragment;
        this.cookie = cookie;
    }

    @Override
    public Object invoke() {
        // The tag comes from the runtime class, so each subclass logs under its own name.
        Log.w(this.fragment.getClass().getSimpleName(), Intrinsics.stringPlus("error getting cookie: ", this.cookie));
        BaseFragment fragment = this.fragment;
        Resource<ArticleAccess> cookie = this.cookie;
        Intrinsics.checkNotNullExpressionValue(cookie, "cookie");
        fragment.handleResource(cookie);
        return Unit.INSTANCE;
    }
}
