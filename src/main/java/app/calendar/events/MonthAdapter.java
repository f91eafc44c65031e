/*
 * Adapter for the month sections of the events list. Each events_month_item row is bound by hand
 * to a title and a nested list, then wrapped in a MonthViewHolder. That holder gets the adapter's
 * theme and click callback and passes them on to the month's inner adapter.
 */
package app.calendar.events;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.LinearRecyclerBinding;
import app.theme.ThemeDetails;
import app.welnetro.events.persistence.CalendarEvent;
import app.welnetro.memberapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MonthAdapter extends BaseListAdapter {
    public final Function1<CalendarEvent, Unit> eventClicked;
    /**
     * This field is not final, so it can be replaced; holders created afterwards use the new
     * theme, while earlier ones keep the old.
     */
    public ThemeDetails themeDetails;

    public MonthAdapter(ThemeDetails themeDetails2, Function1<? super CalendarEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(themeDetails2, "default");
        Intrinsics.checkNotNullParameter(function1, "eventClicked");
        this.eventClicked = (Function1<CalendarEvent, Unit>) function1;
        this.themeDetails = themeDetails2;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The row layout must contain both the nested list and its title
        int missingId = R.id.list;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        if (recyclerView != null) {
            // Changed before the title lookup, so a missing title reports the title id.
            missingId = R.id.title;
            TextView textView = (TextView) view.findViewById(R.id.title);
            if (textView != null) {
                LinearRecyclerBinding bind = new LinearRecyclerBinding((LinearLayout) view, recyclerView, textView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
                return new MonthViewHolder(bind, this.themeDetails, this.eventClicked);
            }
        }
        // Reached when either view is missing; for example, a row with the list but no title
        // reports R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.events_month_item;
    }
}
