/*
 * replaceEvents and deleteAll take a Continuation, so Kotlin implementations declare them as
 * suspend functions. The two getters return LiveData for the caller to observe.
 */
package app.events.local;

import androidx.lifecycle.LiveData;

import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Stored events of the active organization; getEvents and get take no organization id, unlike the
 * CalendarDao methods.
 */
public interface EventRepository {

    LiveData<List<CalendarEvent>> getEvents();

    LiveData<CalendarEvent> get(int id);

    Object replaceEvents(List<CalendarEvent> events, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
