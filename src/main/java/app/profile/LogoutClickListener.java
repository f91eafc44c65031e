package app.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the logout confirmation alert from the profile dialog's context.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileDialog $profileDialog;

    public LogoutClickListener(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog profileDialog = $profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        AlertDialog.Builder aVar = new AlertDialog.Builder(profileDialog.requireContext());
        aVar.setCancelable(false);
        aVar.setTitle(R.string.profile_logout_confirm_title);
        // The message text is resolved through the alert controller's own context.
        aVar.setMessage(R.string.profile_logout_confirm_message);
        // The confirming button gets LogoutDialogListener, and the other button uses the shared
        // DismissOnClickListener, which only dismisses.
        aVar.setPositiveButton(17039370, new LogoutDialogListener(profileDialog));
        aVar.setNegativeButton(17039360, DismissOnClickListener.INSTANCE);
        aVar.show();
    }
}
