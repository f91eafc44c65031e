package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.lifecycle.ViewModelProvider;

import app.stub.server.ClubApiServer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
    protected static ClubApiServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ClubApiServer.start();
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
        instance.set(null, null);
    }

    /** Android creates the manifest's content providers when the process starts; Robolectric only on request. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "app.welnetro.memberapp.com.squareup.picasso");
    }

    @After
    public void closeActivities() {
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
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            fail("no activity was started");
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses and resumes a started activity, as when the user leaves it for a moment and comes back. */
    protected void pauseAndResume(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    /** Lets the main looper run until the background work (network, database) has settled. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the app from its launcher activity and signs in through the login form; returns the login screen. */
    protected LaunchActivity signIn(String email, String password) {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
        ((EditText) activity.findViewById(R.id.username)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.sign_in).performClick();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
