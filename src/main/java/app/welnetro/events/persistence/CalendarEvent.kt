/*
 * Holds one stored calendar event; the getters derive a month-and-year label and a date range from
 * start and end.
 */
package app.welnetro.events.persistence

import app.util.dates.DateFormats
import app.util.dates.DateRange
import org.threeten.bp.LocalDateTime

data class CalendarEvent(
    val title: String,
    val description: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val organizationId: Int,
    val id: Int,
    val monthGroup: String
) {

    val startMonthAndYear: String
        get() = start.format(DateFormats.monthYearFormat)

    /**
     * A new DateRange is built on every read, so it always reflects start and end.
     */
    val range: DateRange
        get() = DateRange(start, end)
}
