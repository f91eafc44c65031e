/*
 * A stateless dialog-button handler that only dismisses its dialog; one shared instance serves
 * callers such as the cancel button of the logout confirmation.
 */
package app.profile;

import android.content.DialogInterface;

import app.welnetro.profile.ProfileDialog;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE;
    static {
        INSTANCE = new DismissOnClickListener();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
