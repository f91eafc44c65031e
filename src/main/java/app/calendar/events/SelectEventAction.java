/*
 * Records a chosen CalendarEvent: it posts the event to the MediatorLiveData and stores it as the
 * view model's selectedEvent.
 */
package app.calendar.events;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectEventAction extends Lambda implements Function1 {
    public final MediatorLiveData<CalendarEvent> liveData;
    public final EventsViewModel viewModel;

    public SelectEventAction(MediatorLiveData<CalendarEvent> eventLiveData, EventsViewModel eventsViewModel) {
        super(1);
        this.liveData = eventLiveData;
        this.viewModel = eventsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        CalendarEvent calendarEvent = (CalendarEvent) obj;
        Intrinsics.checkNotNullParameter(calendarEvent, "it");
        // postValue hands the value to the main thread, and observers get it later, after this
        // call returns; selectedEvent, by contrast, is set at once on the next line.
        this.liveData.postValue(calendarEvent);
        EventsViewModel eventsViewModel = this.viewModel;
        eventsViewModel.selectedEvent = calendarEvent;
        Diagnostics.failWithDetails(eventsViewModel.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
