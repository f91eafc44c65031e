package app.util.dates;

import l.b.a.t.b_2;

public final class DateFormats {

    public static final DateFormats INSTANCE = null;

    public static final b_2 dayFormat;

    public static final b_2 dayMonthFormat;

    public static final b_2 monthYearFormat;

    public static final b_2 timeFormat;

    public static final b_2 weekdayTimeFormat;

    public static final b_2 yearMonthFormat;

    static {
        // Zero-padded year then month, so these keys sort in calendar order as plain strings.
        yearMonthFormat = b_2.c("yyyyMM");
        monthYearFormat = b_2.c("MMMM YYYY");
        dayMonthFormat = b_2.c("dd MMMM");
        weekdayTimeFormat = b_2.c("EEEE HH:mm");
        timeFormat = b_2.c("HH:mm");
        dayFormat = b_2.c("dd");
    }
}
