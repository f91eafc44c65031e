/*
 * Opens the edit-profile screen when the profile dialog's button is clicked. It navigates along
 * the dialog's edit-profile action with the NavController that owns the dialog.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public EditProfileClickListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        Intrinsics.checkParameterIsNotNull(profileDialog, "$this$findNavController");
        // Throws if no navigation host is found above the dialog, so the dialog has to belong to a
        // navigation graph when clicked.
        NavController controller = NavHostFragment.findNavController(profileDialog);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The action must be valid from the current destination or navigate throws; it passes no
        // arguments and no options.
        controller.navigate(R.id.action_profileDialog_to_editProfileHostActivity, null, null);
    }
}
