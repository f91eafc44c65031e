/*
 * Opens the change-password screen when the profile dialog's button is clicked. It navigates along
 * the dialog's change-password action with the NavController that owns the dialog.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public ChangePasswordClickListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        Intrinsics.checkParameterIsNotNull(profileDialog, "$this$findNavController");
        // findNavController searches from the dialog up to its navigation host and throws if it
        // finds none, so the dialog must be shown through a navigation graph.
        NavController controller = NavHostFragment.findNavController(profileDialog);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // navigate throws if this action is not reachable from the current destination; no
        // arguments or navigation options are passed.
        controller.navigate(R.id.action_profileDialog_to_changePasswordHostActivity, null, null);
    }
}
