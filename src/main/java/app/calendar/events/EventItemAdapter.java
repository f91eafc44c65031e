/*
 * Adapter for the events of one month. It stores the items in the base list adapter, uses
 * events_item as the row layout and wraps each row's binding in an EventViewHolder that shares the
 * adapter's click callback and theme.
 */
package app.calendar.events;

import android.view.View;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.EventItemBinding;
import app.theme.ThemeDetails;
import app.welnetro.events.persistence.CalendarEvent;
import app.welnetro.memberapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventItemAdapter extends BaseListAdapter {
    public final Function1<CalendarEvent, Unit> eventClicked;
    public final ThemeDetails themeDetails;

    public EventItemAdapter(List<CalendarEvent> list, ThemeDetails themeDetails2, Function1<? super CalendarEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(themeDetails2, "themeDetails");
        Intrinsics.checkNotNullParameter(function1, "eventClicked");
        this.themeDetails = themeDetails2;
        this.eventClicked = (Function1<CalendarEvent, Unit>) function1;
        // Items are set only after both fields are assigned, because the holders created later
        // read those fields.
        setItems(list);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventItemBinding bind = EventItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        // Every holder gets the same callback and theme objects, so a different theme needs a new
        // adapter.
        return new EventViewHolder(bind, this.eventClicked, this.themeDetails);
    }

    @Override
    public int getLayoutId() {
        // Row layout id supplied to the base adapter.
        return R.layout.events_item;
    }
}
