/*
 * Converts between epoch milliseconds, Date and LocalDateTime using one time zone fixed at class
 * load.
 */
package app.util.dates;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class TimeConverter {

    public static final TimeConverter INSTANCE = null;

    public static final ZoneId zone;

    static {
        // Read once, so a later change to the JVM default zone does not affect the conversions.
        zone = ZoneId.systemDefault();
    }

    public static final LocalDateTime toLocalDateTime(long timestamp) {
        Instant instant = Instant.ofEpochMilli(timestamp);
        ZoneId defaultZone = TimeConverter.zone;
        LocalDateTime localDateTime = ZonedDateTime.ofInstant(instant, defaultZone).toLocalDateTime();
        return localDateTime;
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        // A null date throws NullPointerException.
        return toLocalDateTime(date.getTime());
    }

    /**
     * The inverse of toLocalDateTime: the epoch millis of dateTime in the same zone.
     */
    public static final long toEpochMillis(LocalDateTime dateTime) {
        // atZone moves a time that falls in a daylight-saving gap forward and takes the earlier
        // offset in an overlap.
        return dateTime.atZone(TimeConverter.zone).toInstant().toEpochMilli();
    }
}
