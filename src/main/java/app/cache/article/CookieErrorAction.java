package app.cache.article;

import android.util.Log;

import app.article.access.ArticleAccess;
import app.resource.Resource;
import app.common.ui.BaseFragment;

import i.r.b.j_2;
import i.r.b.k_2;

/** Logs a failed cookie request and passes the failed result to the fragment. */
public final class CookieErrorAction extends k_2 implements i.r.a.a {
    public final ArticleFragment fragment;
    public final Resource<ArticleAccess> cookie;

    public CookieErrorAction(final ArticleFragment fragment,
                             final Resource<ArticleAccess> cookie) {
        super(0);
        this.fragment = fragment;
        this.cookie = cookie;
    }

    @Override
    public Object e() {
        // The tag is the concrete subclass's simple name, since ArticleFragment is abstract.
        Log.w(this.fragment.getClass().getSimpleName(), j_2.j("error getting cookie: ", this.cookie));
        BaseFragment fragment = this.fragment;
        Resource<ArticleAccess> cookie = this.cookie;
        j_2.d(cookie, "cookie");
        // The failed resource goes to the fragment unchanged.
        fragment.handleResource(cookie);
        return i.l_2.a;
    }
}
