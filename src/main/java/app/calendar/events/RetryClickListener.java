/*
 * Click listener that holds on to a CalendarLinkedState; on a click it passes that state back to
 * the details fragment's handleState, so the same state is handled again.
 */
package app.calendar.events;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final EventDetailsFragment fragment;
    public final CalendarLinkedState state;

    public RetryClickListener(EventDetailsFragment eventDetailsFragment, CalendarLinkedState calendarLinkedState) {
        this.fragment = eventDetailsFragment;
        // The state is fixed when the listener is created, so a newer state needs a new listener.
        this.state = calendarLinkedState;
    }

    @Override
    public final void onClick(View view) {
        EventDetailsFragment eventDetailsFragment = this.fragment;
        CalendarLinkedState calendarLinkedState = this.state;
        Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(calendarLinkedState, "$state");
        eventDetailsFragment.handleState(calendarLinkedState);
    }
}
