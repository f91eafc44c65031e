package app.database;

import androidx.room.TypeConverter;

import app.util.dates.TimeConverter;

import l.b.a.f_2;

/**
 * Room turns f_2 values to longs and back through this pair of converters.
 */
public final class DateConverter {

    @TypeConverter
    public final long toEpochMillis(final f_2 date) {
        return e.q.v.f_2.k0(date);
    }

    @TypeConverter
    public final f_2 fromEpochMillis(final long epochMillis) {
        return TimeConverter.toLocalDateTime2(epochMillis);
    }

}
