package app.welnetro.news.persistence

import l.b.a.f_2

/**
 * Stored form of a news entry, tied to an organization by organizationId.
 */
data class NewsArticle (
    val title: String,
    val excerpt: String,
    val published: f_2,
    val url: String,
    val isRead: Boolean,
    val organizationId: Int,
    val id: Int,
    val coverImageURL: String?) {

    companion object
}
