/*
 * Binds one GroupedCalendarEvents to a row that has a header and a nested RecyclerView. On each
 * bind the header gets the month label, and the nested list gets a new EventItemAdapter over that
 * month's events. That adapter reuses the theme and click callback given at construction.
 */
package app.calendar.events;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.BaseViewHolder;
import app.layout.binding.LinearRecyclerBinding;
import app.theme.ThemeDetails;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MonthViewHolder extends BaseViewHolder {
    public final Function1<CalendarEvent, Unit> eventClicked;
    public final ThemeDetails themeDetails;
    public final RecyclerView listView;
    public final TextView titleView;

    public MonthViewHolder(LinearRecyclerBinding linearRecyclerBinding, ThemeDetails themeDetails2, Function1<? super CalendarEvent, Unit> function1) {
        super(linearRecyclerBinding);
        Intrinsics.checkNotNullParameter(linearRecyclerBinding, "binding");
        Intrinsics.checkNotNullParameter(themeDetails2, "themeDetails");
        Intrinsics.checkNotNullParameter(function1, "eventClicked");
        this.themeDetails = themeDetails2;
        this.eventClicked = (Function1<CalendarEvent, Unit>) function1;
        TextView textView = linearRecyclerBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        // The views are cached once and reused on every bind of this holder.
        this.titleView = textView;
        RecyclerView recyclerView = linearRecyclerBinding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.list");
        this.listView = recyclerView;
    }

    @Override
    public void bind(Object obj) {
        GroupedCalendarEvents groupedCalendarEvents = (GroupedCalendarEvents) obj;
        Intrinsics.checkNotNullParameter(groupedCalendarEvents, "item");
        this.titleView.setText(groupedCalendarEvents.month);
        // A new inner adapter is built on every bind, so a recycled row never shows the events of
        // a month it showed before.
        this.listView.setAdapter(new EventItemAdapter(groupedCalendarEvents.items, this.themeDetails, this.eventClicked));
    }
}
