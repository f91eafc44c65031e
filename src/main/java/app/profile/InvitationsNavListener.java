/*
 * On a click, navigates from the profile dialog to the invitations host activity through the
 * Navigation component's controller.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationsNavListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public InvitationsNavListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        Intrinsics.checkParameterIsNotNull(profileDialog, "$this$findNavController");
        // findNavController searches up from the fragment for its NavHostFragment and throws
        // IllegalStateException if the dialog is not hosted in a navigation graph.
        NavController controller = NavHostFragment.findNavController(profileDialog);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The action must be reachable from the current destination, or navigate throws
        // IllegalArgumentException; no arguments and no custom nav options are passed.
        controller.navigate(R.id.action_profileDialog_to_invitationsHostActivity, null, null);
    }
}
