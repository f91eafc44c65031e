/*
 * Shared ThreeTen DateTimeFormatters built once at class load; the formatters are immutable and
 * thread-safe, so callers reuse them. ofPattern uses the default locale, so month and weekday
 * names follow it.
 */
package app.util.dates;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {

    public static final DateFormats INSTANCE = null;

    public static final DateTimeFormatter dayFormat;

    public static final DateTimeFormatter dayMonthFormat;

    public static final DateTimeFormatter monthYearFormat;

    public static final DateTimeFormatter timeFormat;

    public static final DateTimeFormatter weekdayTimeFormat;

    public static final DateTimeFormatter yearMonthFormat;

    static {
        // Gives a sortable six-digit key: the year, then the zero-padded month.
        yearMonthFormat = DateTimeFormatter.ofPattern("yyyyMM");
        monthYearFormat = DateTimeFormatter.ofPattern("MMMM yyyy");
        dayMonthFormat = DateTimeFormatter.ofPattern("dd MMMM");
        weekdayTimeFormat = DateTimeFormatter.ofPattern("EEEE HH:mm");
        timeFormat = DateTimeFormatter.ofPattern("HH:mm");
        dayFormat = DateTimeFormatter.ofPattern("dd");
    }
}
