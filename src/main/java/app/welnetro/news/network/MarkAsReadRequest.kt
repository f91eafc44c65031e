/*
 * Request body carrying the single read flag for a news entry.
 */
package app.welnetro.news.network

data class MarkAsReadRequest(val read: Boolean)
