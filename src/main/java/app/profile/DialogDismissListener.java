/*
 * Closes the profile dialog when the view it is attached to is clicked.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;

import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public DialogDismissListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.DialogFragment profileDialog = this.profileDialog;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        // getDialog is null when the fragment has no dialog at the moment, and then the click does
        // nothing.
        Dialog dialog = profileDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
