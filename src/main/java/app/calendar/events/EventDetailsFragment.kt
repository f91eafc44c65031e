/*
 * Shows one calendar event's details and drives a single action button that either opens the
 * matching entry in the device calendar or offers to add the event there. setupViews starts
 * loading and feeds the repository result through SelectEventAction into an observed
 * MediatorLiveData. updateCalendarButton checks calendar permissions, searches calendar instances
 * for the selected event and rebuilds the button from the resulting CalendarLinkedState.
 * handleState acts on that state by requesting permissions, viewing the found entry or launching
 * an insert. Both methods read viewModel.selectedEvent, so nothing is looked up or inserted until
 * that is set.
 */
package app.calendar.events

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_INSERT
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData

import app.events.deeplink.EventLinks
import app.common.startLoading
import app.common.ui.BaseFragment
import app.layout.binding.ActionButtonBinding
import app.welnetro.events.persistence.CalendarEvent
import app.welnetro.memberapp.R
import app.theme.ThemeDetails
import app.util.dates.TimeConverter
import app.welnetro.common.ui.getFromSourceOnce

class EventDetailsFragment : BaseFragment<ActionButtonBinding>() {

    private val viewModel: EventsViewModel by lazy { getViewModel(EventsViewModel::class.java) }

    /**
     * After the permission dialog closes, the lookup reruns with showOrCreate set, so the button
     * acts at once when every permission was granted and is only relabelled when any is still
     * missing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            updateCalendarButton(showOrCreate = true)
        }

    override fun getLayoutId() = R.layout.events_details_fragment

    override fun inflateBinding(view: View) = ActionButtonBinding.bind(view)

    /**
     * Reports -1 as the item id when the fragment has no id argument.
     */
    override fun getAnalyticsExtras(): Bundle = bundleOf("item_id" to (getIdArgument() ?: -1))

    override fun applyTheme(themeDetails: ThemeDetails) {
        binding.actionButton.setBackgroundColor(themeDetails.mainColor)
        binding.actionButton.setTextColor(themeDetails.buttonTextColor)
    }

    override fun setupViews() {

        // Without an id argument, nothing is loaded and the view stays empty.
        val eventId = getIdArgument() ?: return
        val viewModel = viewModel
        viewModel.loading.startLoading()

        val eventLiveData = MediatorLiveData<CalendarEvent>()
        eventLiveData.getFromSourceOnce(viewModel.repository.get(eventId), SelectEventAction(eventLiveData, viewModel))
        eventLiveData.observe(viewLifecycleOwner, EventDetailsObserver(this))
    }


    /**
     * Derives the button state from the permissions and the calendar query, then acts on that
     * state only when showOrCreate is true and no permission is missing.
     */
    fun updateCalendarButton(showOrCreate: Boolean) {

        val viewModel = viewModel
        val context: Context = viewModel.getApplication<Application>()

        // permissions that are still needed to look the event up in the calendar
        val missingPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EventLinks.permissions.filter { permission ->
                context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
            }
        } else {
            // Runtime permissions only exist from API 23, so older devices never count any as
            // missing.
            emptyList()
        }

        var eventUri: Uri? = null
        // The calendar is queried only with all permissions granted and an event selected.
        // Otherwise eventUri stays null and the button offers adding.
        if (!missingPermissions.any()) {
            viewModel.selectedEvent?.let { event ->
                // search calendar instances from a day before the start to a day after the end
                val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
                // For an event from the 10th at 09:00 to the 10th at 11:00, instances from the 9th
                // at 09:00 to the 11th at 11:00 are scanned.
                ContentUris.appendId(builder, TimeConverter.toEpochMillis(event.start.minusDays(1)))
                ContentUris.appendId(builder, TimeConverter.toEpochMillis(event.end.plusDays(1)))
                val projection = EventLinks.instanceProjection
                // The selection skips rows flagged as deleted, so a removed entry is not found
                // again.
                val cursor = context.contentResolver.query(builder.build(), projection, "deleted != 1", null, null)
                val calendarEventId: Long? = if (cursor == null) {
                    Log.w("Calendar", "no cursor opened")
                    null
                } else cursor.use {
                    // Projection index 0 holds the event id, 2 the custom app URI and 3 the
                    // description. Index 1 is not read here.
                    val eventIdColumn = it.getColumnIndex(projection[0])
                    val customAppUriColumn = it.getColumnIndex(projection[2])
                    val descriptionColumn = it.getColumnIndex(projection[3])
                    // For organization 5 and event 42, the key is the app scheme followed by
                    // ://events/5/42.
                    val customUri = context.getString(R.string.custom_uri_scheme) +
                            "://events/" + event.organizationId + "/" + event.id
                    var foundId: Long? = null
                    while (it.moveToNext()) {
                        // A row matches on an exact custom app URI or on a description that
                        // contains the key. The first match wins.
                        if (it.getString(customAppUriColumn) == customUri ||
                            it.getString(descriptionColumn)?.contains(customUri) == true
                        ) {
                            foundId = it.getLong(eventIdColumn)
                            break
                        }
                    }
                    foundId
                }
                if (calendarEventId != null) {
                    // This Events URI is what the view intent opens.
                    eventUri = ContentUris.withAppendedId(Events.CONTENT_URI, calendarEventId)
                }
            }
        }

        val state = CalendarLinkedState(missingPermissions, eventUri)
        binding.actionButton.apply {
            setText(if (state.hasEventUri) R.string.event_show_in_calendar else R.string.event_add_to_calendar)
            setOnClickListener(RetryClickListener(this@EventDetailsFragment, state))
        }

        if (showOrCreate && !state.hasMissingPermissions) {
            handleState(state)
        }
    }

    /**
     * Missing permissions are checked first, so viewing or inserting happens only once all are
     * granted.
     */
    fun handleState(state: CalendarLinkedState) {
        if (state.hasMissingPermissions) {
            permissionLauncher.launch(state.missingPermissions.toTypedArray())
        } else if (state.hasEventUri) Intent(ACTION_VIEW).apply {
            data = state.eventUri
            startActivity(this@apply)
        } else {
            // With no selected event, no insert is launched, but the button is still refreshed and
            // the snackbar shown.
            viewModel.selectedEvent?.let { event ->
                with(viewModel.getApplication<Application>()) {

                    val deeplink = EventLinks.buildEventUri(this, event)

                    // Prefills start and end in epoch millis, the title, a linked description and
                    // busy availability, with the deeplink as custom app URI.
                    Intent(ACTION_INSERT)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK)
                        .setData(Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, TimeConverter.toEpochMillis(event.start))
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, TimeConverter.toEpochMillis(event.end))
                        .putExtra(Events.TITLE, event.title)
                        .putExtra(Events.DESCRIPTION, "click <a href='$deeplink'>here</a> for details")
                        .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
                        .putExtra(Events.CUSTOM_APP_URI, deeplink)
                        .putExtra(Events.CUSTOM_APP_URI, deeplink)
                        .also {
                            startActivity(it)
                        }
                }
            }
            // The button is re-queried right away. It keeps offering to add until the calendar app
            // saves the entry and onResume looks it up again.
            updateCalendarButton(showOrCreate = false)
            showSnackbar(R.string.event_added_to_calendar)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reruns the lookup on return from the calendar app, without launching anything.
        updateCalendarButton(showOrCreate = false)
    }
}
