/*
 * On a successful page response, wraps the Set-Cookie header, the requested URL and the body text
 * in an OK Resource; a missing header or body becomes an empty string, not null.
 */
package app.article.access

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Builds the article access from a page response: the cookie the server sets, the requested URL
 * and the page's HTML.
 */
class ArticleResponseHandler(private val url: String) : ResponseToDeferred<ResponseBody, ArticleAccess>() {
    /**
     * OkHttp's header lookup returns only the last Set-Cookie value, so earlier cookies in the
     * same response are dropped.
     */
    override fun onSuccess(body: ResponseBody?, response: Response<ResponseBody>): Resource<ArticleAccess> =
        Resource(Status.OK, data = ArticleAccess(response.headers()["Set-Cookie"] ?: "", url, body?.string() ?: ""))
}
