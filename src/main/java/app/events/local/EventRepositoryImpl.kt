/*
 * Reads the active organization id from OrganizationProvider and hands each call on to the DAO
 * taken from ClubDatabase.eventDao.
 */
package app.events.local

import androidx.lifecycle.LiveData
import app.organizations.OrganizationProvider
import app.welnetro.core.persistence.ClubDatabase
import app.welnetro.events.persistence.CalendarEvent

class EventRepositoryImpl constructor(database: ClubDatabase, private val organizationProvider: OrganizationProvider) :
    EventRepository {

    private val eventDao = database.eventDao

    /**
     * The id is read once, when the LiveData is created, so an existing LiveData does not follow a
     * later change of organization.
     */
    override fun getEvents(): LiveData<List<CalendarEvent>> =
        eventDao.observeAllForOrganization(organizationProvider.activeOrganizationId)

    override fun get(id: Int): LiveData<CalendarEvent> =
        eventDao.observeEvent(id, organizationProvider.activeOrganizationId)

    override suspend fun replaceEvents(events: List<CalendarEvent>) {
        // With no active organization, the events are dropped without any error.
        val organizationId = organizationProvider.activeOrganizationId ?: return
        eventDao.replaceAllForOrganization(organizationId, events)
    }

    /**
     * Not scoped by organization: this clears the stored events of every organization.
     */
    override suspend fun deleteAll() = eventDao.deleteAll()
}
