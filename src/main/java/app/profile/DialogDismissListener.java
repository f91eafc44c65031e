package app.profile;

import android.app.Dialog;
import android.view.View;

import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

/**
 * Click handler that dismisses the Dialog held by the profile dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final ProfileDialog $profileDialog;

    public DialogDismissListener(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        e.l.b.l_2 profileDialog = $profileDialog;
        int defaultId = ProfileDialog.defaultId;
        j_2.e(profileDialog, "this$0");
        Dialog dialog = profileDialog.u0;
        // When no Dialog is held, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
