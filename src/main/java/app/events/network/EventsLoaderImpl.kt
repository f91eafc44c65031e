/*
 * Downloads all events through an authenticated gateway call, overwrites the local store with
 * them, and reports whether the event with the given id was among them.
 */
package app.events.network

import app.events.local.EventRepository
import app.resource.Resource
import app.resource.Status

class EventsLoaderImpl(private val eventsGateway: EventApiClient,
                       private val eventsRepository: EventRepository) :
    EventSyncer {
    override suspend fun syncEvents(eventId: Int): Resource<Unit> {
        val result = eventsGateway.authenticatedCall(EventsRequest(eventsGateway))
        return if (result.success && result.data != null) {
            val events = result.data
            eventsRepository.replaceEvents(events)
            // Replacement happens first, so an EMPTY result still leaves the new list stored.
            if (events.any { it.id == eventId }) {
                Resource(Status.OK, data = Unit)
            } else {
                Resource(Status.EMPTY, "null object")
            }
        } else {
            result.mapToUnit()
        }
    }
}
