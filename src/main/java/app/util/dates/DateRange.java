/*
 * Immutable pair of local date-times. It records whether both ends fall on the same calendar date,
 * and it compares as a value on its two ends.
 */
package app.util.dates;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;

public final class DateRange {

    public final LocalDateTime from;

    public final LocalDateTime to;
    public final boolean sameZone;

    public DateRange(LocalDateTime from, LocalDateTime to) {
        super();
        this.from = from;
        this.to = to;
        // True only when from and to fall on the same date, whatever their times; a null end
        // throws NullPointerException.
        this.sameZone = Objects.equals(from.toLocalDate(), to.toLocalDate());
    }

    @Override
    public String toString() {
        return "DateRange(from=" + this.from + ", to=" + this.to + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two end hashes; with hashes 2 for from and 5 for to this gives 67, and
        // sameZone is left out because it follows from the ends.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DateRange)) {
            return false;
        } else if (!Objects.equals(this.from, ((DateRange) object).from)) {
            return false;
        } else if (!Objects.equals(this.to, ((DateRange) object).to)) {
            return false;
        } else {
            return true;
        }
    }
}
