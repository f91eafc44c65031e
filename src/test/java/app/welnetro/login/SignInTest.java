/*
 * Exercises the login form through the app against the test's API server: a successful sign-in
 * stores a token and the member's clubs, a prefixed user name selects staging, the button follows
 * the fields, and each kind of failure shows its own dialog. The app is created lazily, and the
 * apiPath rule sets the club.api.url system property before any @Before runs, so a test annotated
 * with ApiPath points the app at another path; the property is always reset to the server's base
 * URL afterwards. Failures are read from the latest dialog through ShadowDialog; success from the
 * application's started-activity queue.
 */
package app.welnetro.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import app.AppTestSupport;
import app.di.AppComponent;
import app.stub.server.ClubApiServer;
import app.stub.server.ClubData;
import app.welnetro.ClubApp;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.launch.PostLoginActivity;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Organization;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in, its errors and its help links. The app is created lazily, so that a test can point it elsewhere first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest extends AppTestSupport {

    /** Another path of the stand-in for the app to use; ClubApp reads the API address once, as it starts. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    private @interface ApiPath {
        /**
         * The path appended to server.origin(); "/elsewhere/" makes the app use the server's
         * origin followed by that path as its API address.
         */
        String value();
    }

    /** Runs before every @Before (which may start the app already): points the app at the test's {@link ApiPath}. */
    @Rule
    public final TestRule apiPath = (test, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            // Null for tests without the annotation; those keep the property as it stands.
            ApiPath path = description.getAnnotation(ApiPath.class);
            if (path != null) {
                // Set before test.evaluate, which runs the @Before methods and the test, so the
                // lazily created app reads this address when it starts.
                System.setProperty("club.api.url", server.origin() + path.value());
            }
            try {
                test.evaluate();
            } finally {
                // In finally so that a failing test still leaves the base URL for the tests that
                // follow in the same process.
                System.setProperty("club.api.url", server.baseUrl());
            }
        }
    };

    @Test
    public void signingInReachesThePostLoginScreen() throws Exception {
        signIn(ANNA, ANNA_PASSWORD);
        assertPostLogin();
        // The application's injector is cast to AppComponent to reach the repositories directly,
        // bypassing the UI.
        AppComponent component = (AppComponent) ((ClubApp) app()).dependencyInjector;
        // runBlocking calls the suspend getter from Java; the lambda hands it the continuation c
        // and the result comes back as Object.
        String token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> component.authorizationRepository.get().getAuthorizationToken(c));
        assertNotNull("token stored", token);
        // The server must map the stored token back to the signed-in member, which shows the token
        // is the one the server issued.
        assertEquals(ANNA, server.data().memberForToken(token).email);
        @SuppressWarnings("unchecked")
        List<Organization> clubs = (List<Organization>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(component.organizationRepository.get().observeOrganizations(), c));
        List<Integer> ids = new ArrayList<>();
        for (Organization club : clubs) {
            ids.add(club.getId());
        }
        // Natural order, so the check below does not depend on the order the repository returns.
        ids.sort(null);
        assertEquals(List.of(11, 12, 13), ids);
    }

    @Test
    public void stagePrefixIsStrippedAndSelectsStaging() {
        // The app has to strip the prefix before sending the name; the server only knows the plain
        // address, so assertPostLogin passes only if it did.
        signIn("stage--" + ANNA, ANNA_PASSWORD);
        assertPostLogin();
        // The preference file and its key share one name; false is the default when the flag was
        // never written.
        assertTrue(app().getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE)
                .getBoolean("preferences_use_staging_env", false));
    }

    @Test
    public void signInIsEnabledOnlyWhileBothFieldsHoldText() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
        EditText username = activity.findViewById(R.id.username);
        EditText password = activity.findViewById(R.id.password);
        // Both fields empty: disabled; then one field, both fields, and one field cleared again,
        // each step checked.
        assertFalse(activity.findViewById(R.id.sign_in).isEnabled());
        username.setText(ANNA);
        assertFalse(activity.findViewById(R.id.sign_in).isEnabled());
        password.setText(ANNA_PASSWORD);
        assertTrue(activity.findViewById(R.id.sign_in).isEnabled());
        username.setText("");
        assertFalse(activity.findViewById(R.id.sign_in).isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheInvalidCredentialsDialog() {
        // The progress check runs right after signIn returns, before the server's answer turns it
        // off.
        LaunchActivity activity = signIn(ANNA, "not-" + ANNA_PASSWORD);
        assertTrue("progress while signing in", shown(activity, R.id.progress));
        AlertDialog dialog = awaitDialog(R.string.login_invalid_credentials_message);
        assertEquals(app().getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Bad credentials offer only OK; the negative (retry) button is not shown.
        assertFalse("no retry", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertFormEnabledAgain(activity);
        // Nothing was started, so the app stayed on the login screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void connectionErrorOffersRetryWhichSignsInOnceTheServerIsBack() throws Exception {
        // The port is kept so the server can come back at the same address the app already read.
        int port = server.port();
        server.stop();
        AlertDialog dialog;
        try {
            LaunchActivity activity = signIn(ANNA, ANNA_PASSWORD);
            dialog = awaitDialog(R.string.connection_error_message);
            assertEquals(app().getString(R.string.general_cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals(app().getString(R.string.general_retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertFormEnabledAgain(activity);
        } finally {
            // Restarted in finally, so the server is back even if an assertion above fails, and
            // before the retry click below.
            server = ClubApiServer.start(port, ClubData.defaultFile());
        }
        // Retry repeats the sign-in, now against the restarted server, and must reach the
        // post-login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertPostLogin();
    }

    @Test
    @ApiPath("/elsewhere/")
    public void otherFailureShowsTheGenericDialogWithRetry() {
        LaunchActivity activity = signIn(ANNA, ANNA_PASSWORD);
        AlertDialog dialog = awaitDialog(R.string.generic_error_message);
        assertEquals(app().getString(R.string.general_retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFormEnabledAgain(activity);
    }

    @Test
    public void helpLinksOpenTheirPagesInACustomTab() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
        String base = "https://id.service.example/users";

        // Sign-up is also a direct link on the form, besides its entry in the help sheet.
        activity.findViewById(R.id.sign_up).performClick();
        assertCustomTab(activity, base + "/sign_up");

        // Parallel arrays: index i pairs a link in the help sheet with the page path it must open.
        int[] links = {R.id.forgot, R.id.no_confirmation_code, R.id.no_unlock_instructions, R.id.sign_up};
        String[] pages = {"/password/new", "/confirmation/new", "/unlock/new", "/sign_up"};
        for (int i = 0; i < links.length; i++) {
            // The sheet is opened again on every pass because choosing a link closes it.
            activity.findViewById(R.id.help).performClick();
            idle();
            // The most recently created dialog, which is the sheet just opened.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue("the need-help sheet", sheet.isShowing());
            sheet.findViewById(links[i]).performClick();
            idle();
            assertFalse("the sheet closes", sheet.isShowing());
            assertCustomTab(activity, base + pages[i]);
        }
    }

    private void assertPostLogin() {
        // Peeks until something is started, then removes that intent so later checks see an empty
        // queue.
        waitUntil("the post-login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PostLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static AlertDialog awaitDialog(int message) {
        // Polls for the newest dialog to be showing; the cast below assumes it is an AlertDialog.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compares the resolved string, so each failure kind is told apart by its message alone.
        assertEquals(app().getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * After any failure the button and both field containers are usable again and the progress
     * indicator is hidden.
     */
    private static void assertFormEnabledAgain(LaunchActivity activity) {
        assertTrue(activity.findViewById(R.id.sign_in).isEnabled());
        assertTrue(activity.findViewById(R.id.username_container).isEnabled());
        assertTrue(activity.findViewById(R.id.password_container).isEnabled());
        assertFalse("progress gone", shown(activity, R.id.progress));
    }

    private static void assertCustomTab(LaunchActivity activity, String url) {
        // Read from the activity's shadow, since the custom tab is started from the activity, not
        // the application.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a page was opened for " + url, intent);
        assertEquals(url, intent.getDataString());
        // CustomTabsIntent always puts EXTRA_SESSION in its intent, so its presence tells a custom
        // tab apart from a plain browser view.
        assertTrue("opened as a custom tab", intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }
}
