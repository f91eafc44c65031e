/*
 * Restarts the app's entry flow on each observed value: it starts LaunchActivity and then finishes
 * the hosting activity.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;

import app.welnetro.launch.LaunchActivity;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAppObserver implements androidx.lifecycle.Observer {
    public final ProfileDialog profileDialog;

    public RestartAppObserver(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.fragment.app.Fragment profileDialog = this.profileDialog;
        // The value is only cast, so anything other than Unit throws ClassCastException.
        kotlin.Unit it = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        // requireContext throws if the fragment is no longer attached; the new activity starts
        // before the old one is finished.
        profileDialog.startActivity(new Intent(profileDialog.requireContext(), LaunchActivity.class));
        // getActivity is null once the fragment is detached, and then the finish step is skipped.
        Activity activity = profileDialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
