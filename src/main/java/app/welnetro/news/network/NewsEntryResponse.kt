package app.welnetro.news.network

import java.util.Date

/**
 * Response structure for a remote news entry
 */
data class NewsEntryResponse(val id: Int,
                             val title: String,
                             val url: String,
                             val excerpt: String,
                             val published_at: Date,
                             val read: Boolean,
                             val cover_image_url: String?)
