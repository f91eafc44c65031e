/*
 * Shared helpers on top of LaunchTestSupport for reaching a filled profile dialog and reading
 * fragment texts and alert titles.
 */
package app.welnetro.profile;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.memberapp.R;

/** The way to the profile dialog as a member takes it: sign in, onboarding, loading, the toolbar avatar. */
abstract class ProfileTestSupport extends LaunchTestSupport {

    protected ProfileDialog signedInProfile() {
        ProfileDialog dialog = openProfile(openMainScreen());
        // Waiting for a non-empty name gives callers a dialog whose member data has already
        // arrived.
        waitUntil("the member in the dialog", () -> !text(dialog, R.id.name).isEmpty());
        return dialog;
    }

    protected static String text(Fragment fragment, int id) {
        return text(fragment.requireView(), id);
    }

    protected static String dialogTitle(Dialog dialog) {
        // alertTitle is the title view of an AppCompat AlertDialog; dialogs without it give null.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }
}
