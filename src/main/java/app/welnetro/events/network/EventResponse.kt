/*
 * Holds one event's title, description, start and end dates, and numeric id.
 */
package app.welnetro.events.network

import java.util.Date

/**
 * As a data class, equality and hashing compare all five fields.
 */
data class EventResponse(
    val title: String,
    val description: String,
    val start_date: Date,
    val end_date: Date,
    val id: Int
)
