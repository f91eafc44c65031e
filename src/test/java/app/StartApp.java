/*
 * Launches the app's launcher activity under Robolectric and waits until its sign-in view is
 * shown. It then prints the server's base URL, the activity's class name and every visible text in
 * the window. start drives the run, and print walks the view tree depth first from the decor view,
 * so the output follows the layout's order.
 */
package app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.welnetro.launch.LaunchActivity;
import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric is this app's host here. Starts the API stand-in, then the app as a
 * device would (the Application from the manifest, then the launcher activity), and prints what the screen shows.
 * Not part of the test run: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() {
        LaunchActivity activity = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        // The tree is printed only after this condition holds, so the output shows the first
        // screen rather than a state before it was laid out.
        waitUntil("the first screen", () -> shown(activity, R.id.sign_in));
        System.out.println("API stand-in: " + server.baseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint in square brackets, and a view with neither
            // text nor hint prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "";
            if (text.getHint() != null && shown.isEmpty()) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        // Children are visited in index order, which gives the printed lines their top-to-bottom
        // layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
