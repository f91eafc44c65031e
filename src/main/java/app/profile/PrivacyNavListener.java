package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

/**
 * Click handler that passes the privacy options action id from R to the profile dialog's
 * NavController, like InvitationsNavListener.
 */
public final class PrivacyNavListener implements View.OnClickListener {
    public final ProfileDialog $profileDialog;

    public PrivacyNavListener(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog fragment = $profileDialog;
        int defaultId = ProfileDialog.defaultId;
        j_2.e(fragment, "this$0");
        j_2.f(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.H0(fragment);
        j_2.b(controller, "NavHostFragment.findNavController(this)");
        controller.g(R.id.action_profileDialog_to_privacyOptionsHostActivity, null, null);
    }
}
