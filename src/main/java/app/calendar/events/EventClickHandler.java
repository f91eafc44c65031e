/*
 * Click callback for the events list: given a CalendarEvent, it asks the list fragment to navigate
 * to the event details destination with the event's id, then returns Unit as the Kotlin function
 * type requires.
 */
package app.calendar.events;

import app.common.ui.BaseFragment;
import app.welnetro.events.EventsListFragment;
import app.welnetro.events.persistence.CalendarEvent;
import app.welnetro.memberapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventClickHandler extends Lambda implements Function1 {
    public final EventsListFragment fragment;

    public EventClickHandler(EventsListFragment eventsListFragment) {
        // Arity 1, matching the single CalendarEvent argument.
        super(1);
        this.fragment = eventsListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CalendarEvent calendarEvent = (CalendarEvent) obj;
        Intrinsics.checkNotNullParameter(calendarEvent, "it");
        BaseFragment baseFragment = this.fragment;
        int id = calendarEvent.getId();
        // The event id is the only data handed to the destination here.
        baseFragment.navigateTo(R.id.action_eventsListFragment_to_eventDetailsFragment, id);
        return Unit.INSTANCE;
    }
}
