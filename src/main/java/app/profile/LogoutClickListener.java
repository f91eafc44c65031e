package app.profile;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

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
        int defaultId = ProfileDialog.defaultId;
        j_2.e(profileDialog, "this$0");
        e.b.c.g_2.a aVar = new e.b.c.g_2.a(profileDialog.t0());
        AlertController.b_2 bVar = aVar.a;
        bVar.k = false;
        aVar.d(R.string.profile_logout_confirm_title);
        AlertController.b_2 bVar2 = aVar.a;
        // The message text is resolved through the alert controller's own context.
        bVar2.f = bVar2.a.getText(R.string.profile_logout_confirm_message);
        // The confirming button gets LogoutDialogListener, and the other button uses the shared
        // DismissOnClickListener, which only dismisses.
        aVar.c(17039370, new LogoutDialogListener(profileDialog));
        aVar.b(17039360, DismissOnClickListener.INSTANCE);
        aVar.e();
    }
}
