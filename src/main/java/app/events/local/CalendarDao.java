/*
 * The observing methods return LiveData that re-queries when the table changes. The writes take a
 * Continuation, so Kotlin callers use them as suspend functions.
 */
package app.events.local;

import androidx.lifecycle.LiveData;

import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Table events. A null organizationId is bound as SQL NULL and matches no row.
 */
public interface CalendarDao {

    LiveData<List<CalendarEvent>> observeAllForOrganization(Integer organizationId);

    /**
     * Emits null when the organization has no event with that id.
     */
    LiveData<CalendarEvent> observeEvent(int id, Integer organizationId);

    /** Deletes the organization's rows and inserts the given events in one transaction. */
    Object replaceAllForOrganization(int organizationId, List<CalendarEvent> events, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
