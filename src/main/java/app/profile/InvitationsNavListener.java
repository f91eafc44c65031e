package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

/**
 * Click handler that passes the invitations action id from R to the profile dialog's
 * NavController.
 */
public final class InvitationsNavListener implements View.OnClickListener {
    public final ProfileDialog $profileDialog;

    public InvitationsNavListener(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = $profileDialog;
        int defaultId = ProfileDialog.defaultId;
        j_2.e(profileDialog, "this$0");
        j_2.f(profileDialog, "$this$findNavController");
        NavController controller = NavHostFragment.H0(profileDialog);
        j_2.b(controller, "NavHostFragment.findNavController(this)");
        controller.g(R.id.action_profileDialog_to_invitationsHostActivity, null, null);
    }
}
