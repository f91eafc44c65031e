/*
 * Sends a PUT that marks one article read for an organization. build passes the auth header and
 * organization id through NewsApi's service with a MarkAsReadRequest(true) body, and map returns
 * the empty Unit body unchanged.
 */
package app.news.network;

import app.welnetro.core.network.AuthenticatedRequest;
import app.welnetro.news.network.MarkAsReadRequest;

import kotlin.Unit;

import retrofit2.Call;

public final class MarkArticleReadRequest implements AuthenticatedRequest<Unit, Unit> {

    @Override
    public Call<Unit> build(String header, int organizationId) {
        return api.service.markAsRead(header, organizationId, articleId, new MarkAsReadRequest(true));
    }

    public MarkArticleReadRequest(NewsApi api, int articleId) {
        this.api = api;
        this.articleId = articleId;
    }

    @Override
    public Unit map(Unit body, int organizationId) {
        return body;
    }

    public final NewsApi api;
    public final int articleId;
}
