/*
 * Value object for one month section: the label shown as its header and the events under it.
 * Equality and the hash cover both fields, so two groups with the same label and equal event lists
 * compare equal.
 */
package app.calendar.events;

import app.welnetro.events.persistence.CalendarEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupedCalendarEvents {
    public final List<CalendarEvent> items;
    public final String month;

    public GroupedCalendarEvents(String str, List<CalendarEvent> list) {
        Intrinsics.checkNotNullParameter(str, "month");
        Intrinsics.checkNotNullParameter(list, "items");
        this.month = str;
        this.items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupedCalendarEvents)) {
            return false;
        }
        GroupedCalendarEvents groupedCalendarEvents = (GroupedCalendarEvents) obj;
        if (!Intrinsics.areEqual(this.month, groupedCalendarEvents.month)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, groupedCalendarEvents.items);
    }

    @Override
    public int hashCode() {
        // Combines the label hash and the list hash with a multiplier of 31; the list hash depends
        // on the order of the events.
        return (this.month.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "GroupedCalendarEvents(month=" + this.month + ", items=" + this.items + ')';
    }
}
