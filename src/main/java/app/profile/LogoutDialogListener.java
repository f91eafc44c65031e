/*
 * Runs the logout when a button of the confirmation dialog is pressed, whichever button it is. It
 * stops the profile dialog from observing profileState and starts the view model's logout as
 * LiveData. It passes that result to RestartAppObserver and then dismisses the dialog.
 */
package app.profile;

import android.content.DialogInterface;

import app.welnetro.profile.ProfileDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final ProfileDialog profileDialog;

    public LogoutDialogListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileDialog profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        // This is done first, so no further profileState values reach this dialog while the logout
        // is pending.
        profileDialog.getProfileViewModel().profileState.removeObservers(profileDialog.getViewLifecycleOwner());
        ProfileViewModel viewModel = profileDialog.getProfileViewModel();
        Objects.requireNonNull(viewModel);
        // The logout result is observed on the dialog's view lifecycle, so RestartAppObserver only
        // receives it while that lifecycle is active.
        viewModel.liveDataOf(cont -> LogoutCoroutineKt.logout(viewModel, cont)).observe(profileDialog.getViewLifecycleOwner(), new RestartAppObserver(profileDialog));
        dialogInterface.dismiss();
    }
}
