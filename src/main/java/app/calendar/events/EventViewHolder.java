/*
 * Binds one CalendarEvent to a list row: a date label, the title, a time span and a divider tinted
 * with the theme's main colour. The event's DateRange drives both labels, and its sameZone flag
 * chooses between a single-day form and a span form. The views are taken from the binding once, in
 * the constructor, and reused on every bind.
 */
package app.calendar.events;

import android.view.View;
import android.widget.TextView;

import app.util.dates.DateFormats;
import app.util.dates.DateRange;
import app.common.ui.ClickableViewHolder;
import app.layout.binding.EventItemBinding;
import app.theme.ThemeDetails;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class EventViewHolder extends ClickableViewHolder {

    public final TextView dateView;

    public final View dividerView;

    public final TextView titleView;

    public final TextView timeView;

    public final ThemeDetails themeDetails;

    @Override
    public void bindItem(Object object) {
        CalendarEvent event = (CalendarEvent) object;
        Intrinsics.checkNotNullParameter(event, "item");
        DateRange dateRange;
        dateRange = event.getRange();
        TextView textView1;
        textView1 = this.dateView;
        String event1;
        // When sameZone is set, only the start day is shown; otherwise the label reads start day,
        // " - ", end day, both in DateFormats.dayFormat.
        if (dateRange.sameZone) {
            LocalDateTime dateTime1;
            dateTime1 = dateRange.from;
            event1 = dateTime1.format(DateFormats.dayFormat);
            Intrinsics.checkNotNullExpressionValue(event1, "from.format(DateFormats.dayOfMonth)");
        } else {
            LocalDateTime dateTime;
            dateTime = dateRange.from;
            event1 = dateTime.format(DateFormats.dayFormat);
            event1 = event1 + " - " + dateRange.to.format(DateFormats.dayFormat);
        }
        textView1.setText(event1);
        this.titleView.setText(event.getTitle());
        DateTimeFormatter dateTimeFormatter;
        // The end time uses the plain time format when sameZone is set, and otherwise the same
        // weekday-and-time format as the start.
        if (dateRange.sameZone) {
            dateTimeFormatter = DateFormats.timeFormat;
        } else {
            dateTimeFormatter = DateFormats.weekdayTimeFormat;
        }
        // The start is always formatted with weekdayTimeFormat, so only the end part changes with
        // sameZone.
        this.timeView.setText(dateRange.from.format(DateFormats.weekdayTimeFormat) + " - " + dateRange.to.format(dateTimeFormatter));
        // The tint is applied again on each bind, so a recycled row takes the current holder's
        // theme colour.
        this.dividerView.getBackground().setTint(this.themeDetails.mainColor);
    }

    public EventViewHolder(EventItemBinding eventItemBinding, Function1<? super CalendarEvent, Unit> function1, ThemeDetails themeDetails) {
        // The binding and the click callback go to ClickableViewHolder.
        super(eventItemBinding, function1);
        Intrinsics.checkNotNullParameter(eventItemBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "onItemClicked");
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        this.themeDetails = themeDetails;
        TextView textView1;
        TextView textView2;
        TextView textView;
        // Each view is cached in a field, so bindItem does not look it up again.
        textView1 = eventItemBinding.date;
        Intrinsics.checkNotNullExpressionValue(textView1, "binding.date");
        this.dateView = textView1;
        textView = eventItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        this.titleView = textView;
        textView2 = eventItemBinding.time;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.time");
        this.timeView = textView2;
        View view1;
        view1 = eventItemBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.divider");
        this.dividerView = view1;
    }
}
