/*
 * Stores news articles through the database's DAO. Observation and bulk replacement are scoped to
 * the organization that the provider reports as active. The single-article paths write directly
 * without consulting the provider, and deleteAll passes no organization at all.
 */
package app.news.persistence

import androidx.lifecycle.LiveData
import app.organizations.OrganizationProvider
import app.welnetro.core.persistence.ClubDatabase
import app.welnetro.news.persistence.NewsArticle
import org.threeten.bp.LocalDateTime

class NewsRepositoryImpl constructor(database: ClubDatabase, private val organizationProvider: OrganizationProvider) :
    NewsStore {

    private val articleDao = database.memberDao

    override suspend fun deleteAll() = articleDao.deleteAll()

    override fun observeAll(): LiveData<List<NewsArticle>> {
        val organizationId = organizationProvider.activeOrganizationId
        return articleDao.observeAllForOrganization(organizationId)
    }

    override suspend fun insertAllSuspend(articles: List<NewsArticle>) {
        // With no active organization, the list is dropped and nothing is written.
        val organizationId = organizationProvider.activeOrganizationId ?: return
        articleDao.replaceAllForOrganization(organizationId, articles)
    }

    override fun insertArticle(article: NewsArticle) {
        article.save()
    }

    /**
     * Looks the article up by item and organization id. A missing article is created with an empty
     * title and excerpt, the current time as its published date, and unread status. An existing
     * article is written back as a copy with only its url changed.
     */
    override suspend fun ensureArticleExists(newsItemId: Int, organizationId: Int, articleUrl: String) {
        // the article is not stored yet: create it
        val entity = articleDao.getArticle(newsItemId, organizationId)
            ?: return articleDao.insertAllSuspend(
                listOf(
                    NewsArticle(
                        title = "",
                        excerpt = "",
                        published = LocalDateTime.now(),
                        url = articleUrl,
                        isRead = false,
                        organizationId = organizationId,
                        id = newsItemId,
                        null
                    )
                )
            )

        articleDao.insertAllSuspend(listOf(entity.copy(url = articleUrl)))
    }

    override fun get(articleId: Int): LiveData<NewsArticle> {
        val organizationId = organizationProvider.activeOrganizationId
        return articleDao.observeArticle(articleId, organizationId)
    }

    /**
     * Wraps the article in a one-element list for the DAO's bulk insertAll.
     */
    private fun NewsArticle.save() = articleDao.insertAll(listOf(this))
}
