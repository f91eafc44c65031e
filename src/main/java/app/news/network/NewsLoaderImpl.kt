/*
 * Turns a news deep link into a stored article and reports the outcome as a Resource with no data.
 * When the link carries both a title and an organization id, the article is created or updated
 * locally with no network call. Otherwise the full list is fetched and stored, and OK or EMPTY
 * depends on whether the linked id appears in it.
 */
package app.news.network

import app.deeplink.DeepLink
import app.news.persistence.NewsStore
import app.resource.Resource
import app.resource.Status

class NewsLoaderImpl(
    private val newsGateway: NewsApi,
    private val newsRepository: NewsStore
) : RequestExecutor {
    override suspend fun executeRequest(request: DeepLink.NewsDeepLink): Resource<Unit> {
        val hasTitle = request.title != null
        val organizationId = request.organizationId

        return if (!hasTitle || organizationId == null) {
            // fetch the articles from the server and store them
            val articlesResource = newsGateway.execute(NewsListRequest(newsGateway))
            val articles = articlesResource.data
            // A failed fetch or missing data is returned as is, mapped to Unit, and nothing is
            // stored.
            if (!articlesResource.isSuccess || articles == null) {
                return articlesResource.mapToUnit()
            }
            newsRepository.insertAllSuspend(articles)
            if (articles.any { it.id == request.newsItemId }) {
                Resource(Status.OK, data = Unit)
            } else {
                Resource(Status.EMPTY, "null object")
            }
        } else {

            // the deep link holds everything needed to store the article
            newsRepository.ensureArticleExists(
                request.newsItemId,
                organizationId,
                request.title!!
            )

            Resource.ok(
                Unit,
                "entity created from intent extras"
            )
        }
    }
}
