/*
 * The Continuation parameter makes syncEvents a suspend function for Kotlin callers, which receive
 * the Resource directly.
 */
package app.events.network;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending refresh of the stored events for an event deep link. It reports whether the event
 * is among them as a Resource<Unit>.
 */
public interface EventSyncer {
    Object syncEvents(int eventId, Continuation<? super Resource<Unit>> continuation);
}
