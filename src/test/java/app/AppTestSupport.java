/*
 * Base for Robolectric tests that drive the whole app against an in-process API server. The server
 * starts once per test class, and its base URL is published as a system property. Before each test
 * the shared view-model factory is reset and Picasso's provider created. Activities go through
 * start, which records their controllers so closeActivities can tear them down; idle and waitUntil
 * pump the main looper with real sleeps so background threads can finish. The remaining helpers
 * read views and the app's database file.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stub.server.ClubApiServer;
import app.stub.server.ClubData;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.memberapp.R;


import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a device would under Robolectric (the Application from the manifest, then activities started
 * through intents), talking to the API stand-in started in-process on a free port.
 */
public abstract class AppTestSupport {
    protected static final String ANNA = "anna.bakker@mail.example";
    protected static final String ANNA_PASSWORD = "Tulips&Tea42";
    protected static final String BEN = "ben.visser@mail.example";
    protected static final String BEN_PASSWORD = "Bicycle-Ride7";
    /**
     * Shared by every test in the class; InvitationsAndMembers reads it when built, so it needs
     * the server started.
     */
    protected static ClubApiServer server;
    /**
     * JUnit makes a new instance per test, so this list starts empty for each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ClubApiServer.start();
        // The URL goes into the club.api.url system property before any test of the class runs.
        System.setProperty("club.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Robolectric makes a new Application for each test in the same JVM, but lifecycle keeps the first one in a
     * static AndroidViewModelFactory, whose view models would then reach the last test's app and database.
     */
    @Before
    public void forgetViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Clearing the static makes the next factory lookup build one for the current Application;
        // a renamed field fails with NoSuchFieldException.
        instance.set(null, null);
    }

    /** Android creates the manifest's content providers when the process starts; Robolectric only on request. */
    @Before
    public void startPicassoProvider() {
        // The second argument is the authority the provider is registered under.
        Robolectric.setupContentProvider(PicassoProvider.class, "app.welnetro.memberapp.com.squareup.picasso");
    }

    @After
    public void closeActivities() {
        // Idling first lets pending work finish before teardown; the second idle settles work
        // posted while the activities were destroyed.
        idle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the activity that the app asked for last (Robolectric records startActivity instead of running it). */
    protected Activity follow() {
        // Each call takes the next recorded intent off the queue, so two follow calls start two
        // different activities in the order they were asked for.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            // fail throws, so a null intent never reaches getComponent.
            fail("no activity was started");
        }
        try {
            // The intent must name its component; an implicit intent has none and fails here.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses and resumes a started activity, as when the user leaves it for a moment and comes back. */
    protected void pauseAndResume(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // Only a controller holding this exact instance is cycled; an activity not started
                // here is ignored.
                controller.pause().resume();
            }
        }
        idle();
    }

    /** Recreates a started activity as a rotation does; returns the new one, checked to hold one fragment in container. */
    protected <T extends Activity> T recreate(T activity, int container) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                // The controller now holds the new instance; the old reference is stale.
                T again = (T) controller.get();
                // A fragment added again on recreation, next to the restored one, makes the count
                // 2 and fails.
                assertEquals("fragments in the recreated screen", 1, ((FragmentActivity) again)
                        .getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == container).count());
                return again;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Lets the main looper run until the background work (network, database) has settled. */
    protected static void idle() {
        // Twenty rounds of idle plus a 15 ms sleep give background threads about 300 ms of real
        // time; a response arriving after 200 ms is handled in a later round.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(15);
        }
        // A last idle runs what background threads posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Ten seconds of wall-clock time before the wait fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // Once the condition holds, a full idle lets follow-up work settle.
        idle();
    }

    /** A row read while the list is still being replaced may not be laid out yet: that counts as not yet. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError listStillChanging) {
            // Only AssertionError counts as not yet; any other exception ends the wait.
            return false;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the sleep just ends early.
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the app from its launcher activity and signs in through the login form; returns the login screen. */
    protected LaunchActivity signIn(String email, String password) {
        return signIn(new Intent(Intent.ACTION_MAIN), email, password);
    }

    /** Starts the app with the launch intent (a link, or MAIN) and signs in through the login form; returns the login screen. */
    protected LaunchActivity signIn(Intent launch, String email, String password) {
        LaunchActivity activity = start(LaunchActivity.class, launch);
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
        ((EditText) activity.findViewById(R.id.username)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Only clicks; the caller waits for whatever the sign-in leads to.
        activity.findViewById(R.id.sign_in).performClick();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor visible and the view attached to a window.
        return view != null && view.isShown();
    }

    protected static boolean shown(View parent, int id) {
        View view = parent.findViewById(id);
        return view != null && view.isShown();
    }

    /** Waits until the activity shows the list with this id with rows in it, and returns the list. */
    protected static RecyclerView waitForList(Activity activity, int id, String what) {
        RecyclerView list = activity.findViewById(id);
        // The list is looked up once; a missing id leaves it null, but shown fails first, so the
        // wait times out instead of throwing.
        waitUntil(what, () -> shown(activity, id) && list.getChildCount() > 0);
        return list;
    }

    /** The row at the position, scrolled into view (the list may change under it while it refreshes). */
    protected static View row(RecyclerView list, int position) {
        // Up to ten tries, each scrolling again and advancing the looper 50 ms, since a refresh
        // may replace the row between tries.
        for (int attempt = 0; attempt < 10; attempt++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row at " + position);
    }

    /** Pulls the activity's list down as a member does: the spinner shows and the app's refresh listener runs. */
    protected static SwipeRefreshLayout pullToRefresh(Activity activity) throws ReflectiveOperationException {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefresh);
        SwipeRefreshLayout.OnRefreshListener listener = refreshListener(refresh);
        // The spinner is shown before the listener runs, as during a real pull.
        refresh.setRefreshing(true);
        listener.onRefresh();
        return refresh;
    }

    /** The listener the app gave the layout (SwipeRefreshLayout has no getter for it, and Robolectric does not drag). */
    protected static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout refresh)
            throws ReflectiveOperationException {
        // Depends on the private field name mListener; a rename fails with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
    }

    /** The number a SELECT COUNT(*) query gives on the app's database file. */
    protected static int count(String sql) {
        // A query giving no row returns null, which parseInt rejects.
        return Integer.parseInt(query(sql));
    }

    /** Rows in a table of the app's database file. */
    protected static int rows(String table) {
        return count("SELECT COUNT(*) FROM " + table);
    }

    /** The first column of the first row a query gives on the app's database file. */
    protected static String query(String sql, String... args) {
        // A separate read-only connection is opened and closed per call, so it sees only what the
        // app has committed to the file.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("club.app.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            // The value is read as text whatever its column type; no rows gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The stand-in's invitations and club members as they were, to put back after a test that accepts or adds some. */
    protected static final class InvitationsAndMembers {
        /**
         * Taken when the object is built, so the server must be running.
         */
        private final ClubData data = server.data();
        private final List<ClubData.Invitation> invitations;
        private final Map<ClubData.Club, List<Integer>> members = new HashMap<>();

        public InvitationsAndMembers() {
            // Copies are taken under data's lock, the same one restore holds, so a restore cannot
            // run halfway through a snapshot.
            synchronized (data) {
                // Only the lists are copied; changes made to an invitation object itself are not
                // undone.
                invitations = new ArrayList<>(data.invitations);
                // A club created after the snapshot has no entry, so restore leaves its members
                // alone.
                data.clubs.forEach(club -> members.put(club, new ArrayList<>(club.members)));
            }
        }

        public void restore() {
            synchronized (data) {
                data.invitations.clear();
                data.invitations.addAll(invitations);
                members.forEach((club, clubMembers) -> {
                    club.members.clear();
                    club.members.addAll(clubMembers);
                });
            }
        }
    }
}
