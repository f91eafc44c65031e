/*
 * Fetches the news list for one organization and turns each server entry into a NewsArticle. build
 * issues the GET through NewsApi's service with the caller's auth header and organization id. map
 * then receives that response body and the same organization id, which it stamps on every article
 * it builds.
 */
package app.news.network;

import app.welnetro.core.network.AuthenticatedRequest;
import app.welnetro.news.network.NewsEntryResponse;
import app.util.dates.TimeConverter;
import app.welnetro.news.persistence.NewsArticle;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDateTime;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public final class NewsListRequest implements AuthenticatedRequest<List<NewsEntryResponse>, List<? extends NewsArticle>> {

    @Override
    public List<? extends NewsArticle> map(List<NewsEntryResponse> body, int organizationId) {
        if (body != null) {
            // body is a List, so the capacity is its size (three entries give capacity 3); the
            // default of 10 applies only to iterables that are not collections.
            ArrayList articles = new ArrayList(CollectionsKt.collectionSizeOrDefault(body, 10));

            for (Object item : body) {
                NewsEntryResponse response = (NewsEntryResponse) item;
                int id = response.getId();
                // The server's publication time goes through TimeConverter to become the article's
                // LocalDateTime.
                LocalDateTime published = TimeConverter.toLocalDateTime(response.getPublished_at());
                NewsArticle article = new NewsArticle(response.getTitle(), response.getExcerpt(), published, response.getUrl(), response.getRead(), organizationId, id, response.getCover_image_url());
                articles.add(article);
            }

            return (List<? extends NewsArticle>) articles;
        } else {
            // A null body yields null, not an empty list.
            return (List<? extends NewsArticle>) (null);
        }
    }

    @Override
    public Call<List<NewsEntryResponse>> build(String header, int organizationId) {
        return api.service.fetchNews(header, organizationId);
    }

    public NewsListRequest(NewsApi api) {
        this.api = api;
    }

    public final NewsApi api;
}
