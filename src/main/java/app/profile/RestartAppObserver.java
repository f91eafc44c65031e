package app.profile;

import android.app.Activity;
import android.content.Intent;

import app.welnetro.launch.LaunchActivity;
import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

/**
 * On each event, builds an Intent for LaunchActivity, hands it to the dialog, and then finishes
 * its activity when one is returned.
 */
public final class RestartAppObserver implements e.o.b0 {
    public final ProfileDialog $profileDialog;

    public RestartAppObserver(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void a(Object obj) {
        e.l.b.m_2 profileDialog = $profileDialog;
        // The value is only cast, so anything other than i.l_2 throws ClassCastException.
        i.l_2 it = (i.l_2) obj;
        int defaultId = ProfileDialog.defaultId;
        j_2.e(profileDialog, "this$0");
        profileDialog.F0(new Intent(profileDialog.t0(), LaunchActivity.class));
        Activity activity = profileDialog.f();
        if (activity != null) {
            activity.finish();
        }
    }
}
