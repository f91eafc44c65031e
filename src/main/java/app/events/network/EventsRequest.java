/*
 * Gives an AuthenticatedRequest both of its steps: build makes the Retrofit call for a given
 * header and organization, and map converts the body of that call. The same organization id
 * reaches both, so stored events carry the id they were fetched for.
 */
package app.events.network;

import app.util.dates.DateFormats;
import app.util.dates.TimeConverter;
import app.welnetro.core.network.AuthenticatedRequest;
import app.welnetro.events.network.EventResponse;
import app.welnetro.events.persistence.CalendarEvent;

import org.threeten.bp.LocalDateTime;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the events response into CalendarEvent objects, tagged with the organization id the
 * request was made for and grouped by the year and month of their start.
 */
public final class EventsRequest implements AuthenticatedRequest<List<EventResponse>, List<CalendarEvent>> {

    @Override
    public List<CalendarEvent> map(List<EventResponse> body, int organizationId) {
        // A null body gives null, while an empty body gives an empty list.
        if (body == null) {
            return null;
        }
        ArrayList<CalendarEvent> events = new ArrayList<>(body.size());
        for (EventResponse response : body) {
            // Both dates go through TimeConverter. Only the start decides monthGroup, so an event
            // that spans two months is grouped under the month it begins.
            LocalDateTime start = TimeConverter.toLocalDateTime(response.getStart_date());
            LocalDateTime end = TimeConverter.toLocalDateTime(response.getEnd_date());
            events.add(new CalendarEvent(response.getTitle(), response.getDescription(), start, end, organizationId,
                    response.getId(), start.format(DateFormats.yearMonthFormat)));
        }
        return events;
    }

    @Override
    public Call<List<EventResponse>> build(String header, int organizationId) {
        return api.service.fetchEvents(header, organizationId);
    }

    public EventsRequest(EventApiClient api) {
        this.api = api;
    }

    public final EventApiClient api;
}
