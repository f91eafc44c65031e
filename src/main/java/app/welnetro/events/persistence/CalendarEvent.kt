package app.welnetro.events.persistence

import app.util.dates.DateFormats
import app.util.dates.DateRange
import l.b.a.f_2

data class CalendarEvent(
    val title: String,
    val description: String,
    val start: f_2,
    val end: f_2,
    val organizationId: Int,
    val id: Int,
    val monthGroup: String
) {

    /**
     * Recomputed from start on every read using the shared month-and-year format; it is not
     * stored.
     */
    val startMonthAndYear: String
        get() = start.y(DateFormats.monthAndYear)

    val range: DateRange
        get() = DateRange(start, end)
}
