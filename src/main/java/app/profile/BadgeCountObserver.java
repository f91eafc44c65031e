/*
 * Shows the observed invitation count in the profile dialog's badge, updating the badge's text and
 * visibility on each change.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import app.common.ui.BaseBindingDialogFragment;
import app.layout.binding.DetailScrollBinding;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeCountObserver implements androidx.lifecycle.Observer {
    /**
     * The dialog whose view binding holds the badge; that binding must exist whenever onChanged
     * runs.
     */
    public final ProfileDialog profileDialog;

    public BadgeCountObserver(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingDialogFragment fragment = this.profileDialog;
        Integer count = (Integer) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        // The check throws if a value arrives after the dialog's view binding has been cleared.
        Intrinsics.checkNotNull(binding);
        ((DetailScrollBinding) binding).invitationBadge.setText(String.valueOf(count));
        androidx.viewbinding.ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        TextView textView = ((DetailScrollBinding) binding2).invitationBadge;
        // A null count fails here, after the text above has already been set to "null" by
        // String.valueOf.
        Intrinsics.checkNotNullExpressionValue(count, "count");
        // Only counts above zero show the badge; zero and negative counts hide it and keep its
        // space.
        textView.setVisibility(count.intValue() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
