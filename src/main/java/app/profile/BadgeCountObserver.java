package app.profile;

import android.widget.TextView;

import app.common.ui.BaseBindingDialogFragment;
import app.layout.binding.DetailScrollBinding;
import app.welnetro.profile.ProfileDialog;

import i.r.b.j_2;

/**
 * Shows the observed Integer count in bodyText of the profile dialog's binding.
 */
public final class BadgeCountObserver implements e.o.b0 {
    public final ProfileDialog $profileDialog;

    public BadgeCountObserver(ProfileDialog profileDialog) {
        $profileDialog = profileDialog;
    }

    @Override
    public final void a(Object value) {
        BaseBindingDialogFragment fragment = $profileDialog;
        // A value that is not an Integer throws ClassCastException, and a null count throws at
        // intValue.
        Integer count = (Integer) value;
        int defaultId = ProfileDialog.defaultId;
        j_2.e(fragment, "this$0");
        e.z.a binding = fragment.binding;
        j_2.c(binding);
        ((DetailScrollBinding) binding).bodyText.setText(String.valueOf(count));
        e.z.a binding2 = fragment.binding;
        j_2.c(binding2);
        TextView textView = ((DetailScrollBinding) binding2).bodyText;
        j_2.d(count, "count");
        // Only counts above zero select the first visibility value; zero and negative counts
        // select the other.
        textView.setVisibility(count.intValue() > 0 ? 0 : 4);
    }
}
