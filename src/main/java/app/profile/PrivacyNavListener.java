/*
 * On a click, navigates from the profile dialog to the privacy options host activity through the
 * Navigation component's controller.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyNavListener implements View.OnClickListener {
    public final ProfileDialog profileDialog;

    public PrivacyNavListener(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileDialog fragment = this.profileDialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // Throws IllegalStateException if the dialog does not sit under a NavHostFragment.
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // navigate throws IllegalArgumentException when the current destination has no such
        // action; no arguments or options are passed.
        controller.navigate(R.id.action_profileDialog_to_privacyOptionsHostActivity, null, null);
    }
}
