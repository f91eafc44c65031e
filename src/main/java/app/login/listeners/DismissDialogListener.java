/*
 * A single shared, stateless instance dismisses the dialog its button belongs to;
 * AuthResultObserver attaches it as the Cancel action of both retry dialogs, so no new sign-in
 * starts.
 */
package app.login.listeners;

import android.content.DialogInterface;

import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
