/*
 * Drives the events tab of the main screen through Robolectric against the server's club data. It
 * covers the list grouped by month, the details screen, the add-to-calendar and show-in-calendar
 * paths with and without calendar permissions, and pull to refresh. Each test opens the tab
 * through openEvents and waits for the months list. sections and eventRow read the nested
 * RecyclerViews: one row per month, each holding its own list of event rows. Expected texts are
 * formatted in the JVM's default zone from fixed UTC instants, and DeviceCalendar is registered as
 * the calendar provider only in the test that needs an existing entry.
 */
package app.calendar.events;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stub.server.ClubData;
import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest extends LaunchTestSupport {
    /**
     * Both permissions are granted or requested together, and the request test compares this exact
     * array, order included.
     */
    private static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    /**
     * UTC instants of the Year-end social. The tests format them in the local zone to get the
     * texts the screen shows, and compare their epoch millis with the calendar intent's extras.
     */
    private static final String YEAR_END_START = "2025-12-29T15:00:00Z";
    private static final String YEAR_END_END = "2025-12-29T19:00:00Z";

    @Test
    public void listGroupsTheClubsEventsByMonth() {
        Activity main = openEvents();
        // The placeholder is up right after the tab opens, before the list has loaded, and is gone
        // once the list is in.
        assertTrue(shown(main, R.id.events_placeholder_container));
        RecyclerView months = waitForEvents(main);

        assertEquals(Arrays.asList(
                "December 2025: General meeting, Christmas doubles, Year-end social",
                "January 2026: New Year's tournament, Junior training restarts"), sections(months));
        assertFalse(shown(main, R.id.events_placeholder_container));
        View row = eventRow(months, "Year-end social");
        ZonedDateTime start = local(YEAR_END_START);
        // The date column shows only the two-digit day of the month.
        assertEquals(start.format(DateTimeFormatter.ofPattern("dd")), text(row, R.id.date));
        // Reads weekday and start time, a dash, then the end time. In a default zone one hour
        // ahead of UTC, 15:00Z and 19:00Z give "Monday 16:00 - 20:00".
        assertEquals(start.format(DateTimeFormatter.ofPattern("EEEE HH:mm", Locale.getDefault())) + " - "
                + local(YEAR_END_END).format(DateTimeFormatter.ofPattern("HH:mm")), text(row, R.id.time));
    }

    @Test
    public void aTapOpensTheDetailsWhoseButtonAddsTheEventToTheCalendar() {
        // Granted before the click, so the add button starts the insert intent at once, without
        // the permission request the next test goes through.
        shadowOf(app()).grantPermissions(CALENDAR);
        Activity main = openEvents();
        eventRow(waitForEvents(main), "Year-end social").performClick();
        waitUntil("the event details", () -> shown(main, R.id.action_button));

        assertEquals("Year-end social", text(main, R.id.button_text));
        assertEquals("Drinks and the last rally of the year.", text(main, R.id.title_text));
        // The details show the start in price_text and the end in subtitle_text. assertShowsTime
        // checks only the date prefix and the clock, so other text around them is allowed.
        assertShowsTime(text(main, R.id.price_text), local(YEAR_END_START));
        assertShowsTime(text(main, R.id.subtitle_text), local(YEAR_END_END));
        assertEquals("Add to calendar", text(main, R.id.action_button));

        main.findViewById(R.id.action_button).performClick();
        // getNextStartedActivity takes the intent off the queue, so later checks see only
        // activities started after it.
        Intent insert = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Year-end social", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(Instant.parse(YEAR_END_START).toEpochMilli(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(Instant.parse(YEAR_END_END).toEpochMilli(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // The custom app URI carries the club id and the event id. DeviceCalendar's query returns
        // a row with this same URI, which is how the show-in-calendar test finds the event already
        // there.
        assertEquals("clubapp://events/11/603", insert.getStringExtra(CalendarContract.Events.CUSTOM_APP_URI));
        // The confirmation text is checked only after the looper has run.
        idle();
        assertTrue(showsText(main, "Event sent to your calendar"));
    }

    @Test
    public void theCalendarButtonAsksForThePermissionsFirst() {
        Activity main = openEvents();
        eventRow(waitForEvents(main), "Year-end social").performClick();
        waitUntil("the event details", () -> shown(main, R.id.action_button));
        assertEquals("Add to calendar", text(main, R.id.action_button));

        main.findViewById(R.id.action_button).performClick();
        // Runs the looper so the permission request has been made before the queue of started
        // activities is read.
        idle();
        // only the system's permission dialog opens, nothing is added yet
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        // A null peek proves the insert intent was not started alongside the permission dialog.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // The request code is read back so that the simulated answer below carries the same code
        // the app used.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(CALENDAR, request.requestedPermissions);

        // the member allows both
        shadowOf(app()).grantPermissions(CALENDAR);
        // The shadow grant makes later permission checks pass, and this call delivers the answer
        // to the activity. Together they mirror a member allowing both permissions in the dialog.
        main.onRequestPermissionsResult(request.requestCode, CALENDAR,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        Intent insert = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Year-end social", insert.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void anEventAlreadyInTheCalendarIsShownThere() {
        shadowOf(app()).grantPermissions(CALENDAR);
        // Registers DeviceCalendar under the calendar authority, so the app's calendar queries
        // reach its query method.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Activity main = openEvents();
        eventRow(waitForEvents(main), "Year-end social").performClick();
        waitUntil("the event details", () -> shown(main, R.id.action_button));

        // The label changes to the show text only after the calendar lookup has found the matching
        // row, hence a wait instead of an assert.
        waitUntil("the show button", () -> "Show in calendar".equals(text(main, R.id.action_button)));
        main.findViewById(R.id.action_button).performClick();
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Row id 77 of DeviceCalendar becomes the last path segment of the view URI.
        assertEquals("content://com.android.calendar/events/77", view.getDataString());
    }

    @Test
    public void pullToRefreshReplacesTheClubsEventsAndShowsTheEmptyState() throws Exception {
        ClubData data = server.data();
        // A copy of the event list, put back in finally so that the shared server data is
        // unchanged for other tests even when an assertion fails.
        List<ClubData.Event> saved = new ArrayList<>(data.events);
        try {
            Activity main = openEvents();
            RecyclerView months = waitForEvents(main);
            // two December events are called off: the year-end social on the 29th opens the month
            synchronized (data) {
                data.events.removeIf(e -> e.id == 601 || e.id == 602);
            }
            pullToRefresh(main);
            // The RecyclerView instance stays the same across the refresh, so the wait is on its
            // content: the first section must change.
            waitUntil("the refreshed list", () -> sections(months).get(0).startsWith("December 2025: Year-end social"));
            assertEquals(Arrays.asList("December 2025: Year-end social",
                    "January 2026: New Year's tournament, Junior training restarts"), sections(months));

            synchronized (data) {
                // Removing every event of club 11 leaves nothing to list, which switches the
                // screen to its empty state.
                data.events.removeIf(e -> e.club == 11);
            }
            pullToRefresh(main);
            waitUntil("the empty state", () -> shown(main, R.id.empty_state));
            assertEquals("No events planned", text(main.findViewById(R.id.empty_state), R.id.title));
        } finally {
            synchronized (data) {
                data.events.clear();
                data.events.addAll(saved);
            }
        }
    }

    /** The device calendar holding the year-end social, linked by its app URI. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Returning true reports the provider as successfully created.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever projection the app asks for. Each row below gives four
            // values, matched to the columns by position, and MatrixCursor.addRow throws if the
            // projection has a different column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A row without an app URI, which must not be taken for the club's event.
            cursor.addRow(new Object[] {12L, "Dentist", null, "Check-up"});
            // Same title and app URI as the club's event. Its id, 77, is what the show button
            // opens.
            cursor.addRow(new Object[] {77L, "Year-end social", "clubapp://events/11/603", null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates change nothing, because the tests only read from this
            // provider.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers

    private Activity openEvents() {
        // After the main screen opens, the events tab is tapped and the looper run, so the
        // fragment is attached before callers look for its views.
        Activity main = openMainScreen();
        main.findViewById(R.id.events).performClick();
        idle();
        return main;
    }

    private static RecyclerView waitForEvents(Activity main) {
        // The label names what is being waited for in the message if the list never appears.
        return waitForList(main, R.id.months_list, "the events list");
    }

    /** Each month section as "title: event, event". */
    private static List<String> sections(RecyclerView months) {
        // For each month row, its title and the titles of its nested event rows are joined, for
        // example "January 2026: New Year's tournament, Junior training restarts".
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
            View month = row(months, i);
            RecyclerView events = month.findViewById(R.id.list);
            List<String> titles = new ArrayList<>();
            for (int j = 0; j < events.getAdapter().getItemCount(); j++) {
                titles.add(text(row(events, j), R.id.title));
            }
            sections.add(text(month, R.id.title) + ": " + String.join(", ", titles));
        }
        return sections;
    }

    /**
     * Searches month by month and returns the first row whose title matches, so a duplicate title
     * resolves to the earliest month.
     */
    private static View eventRow(RecyclerView months, String title) {
        for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
            RecyclerView events = row(months, i).findViewById(R.id.list);
            for (int j = 0; j < events.getAdapter().getItemCount(); j++) {
                if (title.equals(text(row(events, j), R.id.title))) {
                    return row(events, j);
                }
            }
        }
        // Fails the test instead of returning null, so callers can click the result directly.
        throw new AssertionError("no event " + title);
    }

    private static ZonedDateTime local(String instant) {
        // Uses the JVM's default zone, so the expected texts follow whatever zone the test machine
        // has.
        return Instant.parse(instant).atZone(ZoneId.systemDefault());
    }

    private static void assertShowsTime(String shown, ZonedDateTime time) {
        // Locale.US fixes the month and weekday names and the AM/PM marker. For example, 15:00Z in
        // a zone one hour ahead gives "Monday, December 29, 2025" and "4:00 PM".
        String date = time.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US));
        String clock = time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
        // The shown text is the failure message, so a mismatch prints what the screen held.
        assertTrue(shown, shown.startsWith(date) && shown.contains(clock));
    }
}
