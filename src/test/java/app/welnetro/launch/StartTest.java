package app.welnetro.launch;

import android.content.Intent;

import app.AppTestSupport;
import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void emptyDatabaseStartsAtTheLoginScreen() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the login form", () -> shown(activity, R.id.sign_in));
    }
}
