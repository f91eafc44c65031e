/*
 * On a long press, shows a long toast with the version name and build number taken from the
 * profile view data.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.resource.VersionDetails;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BuildInfoLongClickListener implements View.OnLongClickListener {
    public final ProfileDialog profileDialog;
    public final ProfileViewData profileViewData;

    public BuildInfoLongClickListener(ProfileDialog profileDialog, ProfileViewData profileViewData) {
        this.profileDialog = profileDialog;
        this.profileViewData = profileViewData;
    }

    @Override
    public final boolean onLongClick(View view) {
        androidx.fragment.app.Fragment dialog = this.profileDialog;
        ProfileViewData data = this.profileViewData;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Context context = dialog.requireContext();
        // When no version details are loaded, versionString stays null and is passed to the toast
        // unchanged.
        VersionDetails versionDetails = data.versionDetails;
        String versionString;
        if (versionDetails == null) {
            versionString = null;
        } else {
            // For example, a name of "2.3" and a build number of 41 give "2.3 build #41".
            versionString = versionDetails.name + " build #" + versionDetails.buildNumber;
        }
        Toast.makeText(context, versionString, Toast.LENGTH_LONG).show();
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // can still run.
        return false;
    }
}
