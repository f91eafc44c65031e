package app.database;

import androidx.room.TypeConverter;

import app.util.dates.TimeConverter;

import org.threeten.bp.LocalDateTime;

/**
 * Room turns LocalDateTime values to longs and back through this pair of converters.
 */
public final class DateConverter {

    @TypeConverter
    public final long toEpochMillis(final LocalDateTime date) {
        return TimeConverter.toEpochMillis(date);
    }

    @TypeConverter
    public final LocalDateTime fromEpochMillis(final long epochMillis) {
        return TimeConverter.toLocalDateTime(epochMillis);
    }

}
