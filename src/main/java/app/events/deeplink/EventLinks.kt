package app.events.deeplink

import android.Manifest
import android.content.Context
import android.provider.CalendarContract.Instances
import app.welnetro.events.persistence.CalendarEvent
import app.welnetro.memberapp.R

/**
 * What links an event to the device calendar.
 */
object EventLinks {

    /** Needed to look the event up in the device calendar. */
    val permissions = listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /** Read by position: 0 event id, 2 custom app URI, 3 description. */
    val instanceProjection = arrayOf(Instances.EVENT_ID, Instances.TITLE, Instances.CUSTOM_APP_URI, Instances.DESCRIPTION)

    /** The app link of an event, `<scheme>://events/<organization id>/<event id>`. */
    fun buildEventUri(context: Context, event: CalendarEvent) =
        context.getString(R.string.custom_uri_scheme) + "://events/" + event.organizationId + "/" + event.id
}
