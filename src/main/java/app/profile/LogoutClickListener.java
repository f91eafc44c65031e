/*
 * Asks the user to confirm logout in an alert dialog: OK goes to LogoutDialogListener, and Cancel
 * only closes the dialog.
 */
package app.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public LogoutClickListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(profileDialog.requireContext());
        // Back presses and taps outside cannot close the dialog, so the user has to pick one of
        // the two buttons.
        builder.setCancelable(false);
        builder.setTitle(R.string.profile_logout_confirm_title);
        builder.setMessage(R.string.profile_logout_confirm_message);
        // The listener gets the profile dialog so it can act on it after the user confirms.
        builder.setPositiveButton(android.R.string.ok, new LogoutDialogListener(profileDialog));
        builder.setNegativeButton(android.R.string.cancel, DismissOnClickListener.INSTANCE);
        builder.show();
    }
}
