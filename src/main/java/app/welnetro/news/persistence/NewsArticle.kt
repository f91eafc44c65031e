/*
 * Immutable record of one news article, holding its publication time as a LocalDateTime, owning
 * organization id and optional cover image URL.
 */
package app.welnetro.news.persistence

import org.threeten.bp.LocalDateTime

data class NewsArticle (
    val title: String,
    val excerpt: String,
    val published: LocalDateTime,
    val url: String,
    val isRead: Boolean,
    val organizationId: Int,
    val id: Int,
    val coverImageURL: String?) {

    companion object
}
