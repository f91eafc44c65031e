/*
 * A dialog-button handler that only closes its dialog; one shared instance serves the
 * incorrect-current-password alert.
 */
package app.profile.password;

import android.content.DialogInterface;

public final class ErrorDismissListener implements DialogInterface.OnClickListener {
    public static final ErrorDismissListener INSTANCE;
    static {
        INSTANCE = new ErrorDismissListener();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
