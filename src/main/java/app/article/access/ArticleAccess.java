/*
 * Immutable holder for an article's cookie, url and html strings. The constructor rejects null for
 * each one through Kotlin's parameter checks. Equality, hash code and text form are all built from
 * the same three fields, in the same order, so two instances with equal strings are
 * interchangeable as map keys.
 */
package app.article.access;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAccess {

    public final String cookie;
    public final String url;
    public final String html;

    /**
     * Each check throws before any field is assigned, so no instance comes out of a call with a
     * null field.
     */
    public ArticleAccess(String cookie, String url, String html) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(html, "html");

        this.cookie = cookie;
        this.url = url;
        this.html = html;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ArticleAccess))
            return false;

        ArticleAccess that = (ArticleAccess) other;

        if (!Intrinsics.areEqual(cookie, that.cookie))
            return false;
        if (!Intrinsics.areEqual(url, that.url))
            return false;
        if (!Intrinsics.areEqual(html, that.html))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds cookie, url and html with multiplier 31; the constructor rejects null, so no null
        // guard is needed.
        int result = cookie.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + html.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "ArticleAccess(cookie=" + cookie + ", url=" + url + ", html=" + html + ')';
    }
}
