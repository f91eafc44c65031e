/*
 * A single shared, stateless instance closes whichever dialog its button belongs to;
 * AuthResultObserver uses it as the OK action of the invalid-credentials dialog.
 */
package app.login.listeners;

import android.content.DialogInterface;

import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener instance = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
