/*
 * Observes one CalendarEvent and writes its title, description, start and end into the details
 * fragment's bound views, then refreshes the calendar button. The start and end are formatted with
 * a locale-dependent style: a full date and a short time.
 */
package app.calendar.events;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.ActionButtonBinding;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class EventDetailsObserver implements Observer {
    public final EventDetailsFragment fragment;

    public EventDetailsObserver(EventDetailsFragment eventDetailsFragment) {
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EventDetailsFragment eventDetailsFragment = this.fragment;
        CalendarEvent calendarEvent = (CalendarEvent) obj;
        Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
        ViewBinding viewBinding = this.fragment.binding;
        // Throws if the binding is already gone, so no text is written to views that no longer
        // exist.
        Intrinsics.checkNotNull(viewBinding);
        ((ActionButtonBinding) viewBinding).statusText.setText(calendarEvent.getTitle());
        ((ActionButtonBinding) viewBinding).titleText.setText(calendarEvent.getDescription());
        ((ActionButtonBinding) viewBinding).priceText.setText(calendarEvent.getStart().format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)));
        ((ActionButtonBinding) viewBinding).subtitleText.setText(calendarEvent.getEnd().format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)));
        // The button is refreshed with false here, while LoadingObserver passes true after an
        // activity result.
        eventDetailsFragment.updateCalendarButton(false);
    }
}
