/*
 * Dialog button handler whose only work is a non-null check, so pressing its button just lets the
 * dialog close; a single static instance is kept for reuse.
 */
package app.invitations.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Intrinsics.checkNotNullParameter(dialog, "$noName_0");
    }
}
