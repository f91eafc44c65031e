/*
 * Maps a Resource holding a flat event list to a Resource holding month groups, in the form of a
 * LiveData transformation function. Events are grouped by their month key, the groups are sorted
 * by that key, and each group is labelled with its first event's start month and year. A status of
 * ordinal 7 becomes LOADING with no data, and the remaining branch returns no data.
 */
package app.calendar.events;

import androidx.arch.core.util.Function;

import app.resource.Resource;
import app.resource.Status;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class EventsGroupingFunction implements Function {
    public final EventsViewModel viewModel;

    public EventsGroupingFunction(EventsViewModel eventsViewModel) {
        this.viewModel = eventsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList;
        EventsViewModel eventsViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(eventsViewModel, "this$0");
        Iterable iterable = (List) resource.data;
        // A null data list is treated as empty, which yields an empty group list rather than a
        // failure.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Status status = resource.status;
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            // Group the events by month key, then sort the groups by that key
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object item : iterable) {
                CalendarEvent calendarEvent = (CalendarEvent) item;
                String monthGroup = calendarEvent.getMonthGroup();
                // The LinkedHashMap keeps the events of each month in their incoming order.
                List list = (List) linkedHashMap.get(monthGroup);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(monthGroup, list);
                }
                list.add(calendarEvent);
            }
            Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toSortedMap");
            // TreeMap orders the months by the natural String order of the month key, so the order
            // on screen depends on how the key is written.
            TreeMap treeMap = new TreeMap(linkedHashMap);
            arrayList = new ArrayList(treeMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                // The label comes from the first event of each group; no group is empty, since an
                // event is added as soon as its group is created.
                arrayList.add(new GroupedCalendarEvents(((CalendarEvent) CollectionsKt.first((List) entry.getValue())).getStartMonthAndYear(), (List) entry.getValue()));
            }
            return new Resource(Status.OK, null, arrayList, 2);
        } else if (ordinal == 7) {
            // A status of ordinal 7 is passed on as LOADING with no data and no details.
            return new Resource(Status.LOADING, null, null, 2);
        } else {
            String message = "";
            Throwable runtimeException = new RuntimeException("");
            Intrinsics.checkNotNullParameter(runtimeException, "exception");
            String localizedMessage = runtimeException.getLocalizedMessage();
            if (localizedMessage != null) {
                message = localizedMessage;
            }
            if (runtimeException instanceof ConnectException ? true : runtimeException instanceof UnknownHostException) {
                return new Resource(Status.CONNECTION_ERROR, message, null, 4);
            }
            // The source's own error status and message go on, so a connection error stays one.
            return new Resource(resource.status, resource.details, null, 4);
        }
    }
}
