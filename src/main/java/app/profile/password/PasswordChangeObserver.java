/*
 * Handles the outcome of a password change. It hides the progress bar, then shows an alert for a
 * wrong current password, passes any other failure to the fragment's handleResource, and on
 * success starts LaunchActivity and finishes the activity.
 */
package app.profile.password;

import android.content.Intent;
import android.view.View;

import app.layout.binding.SignUpFormBinding;
import app.resource.Resource;
import app.resource.Status;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.memberapp.R;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeObserver implements Observer {
    /**
     * The screen whose binding, dialogs and activity this observer acts on; its binding must still
     * exist when a result arrives.
     */
    public final ChangePasswordFragment fragment;

    public PasswordChangeObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object result) {
        final ChangePasswordFragment thisFragment = fragment;
        Resource resource = (Resource) result;
        Intrinsics.checkNotNullParameter(thisFragment, "this$0");
        androidx.viewbinding.ViewBinding binding = thisFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SignUpFormBinding) binding).loadingIndicator.setVisibility(View.GONE);
        // UNAUTHORIZED is checked before success, so it gets the incorrect-password alert and
        // never reaches handleResource.
        if (resource.status == Status.UNAUTHORIZED) {
            AlertDialog.Builder builder = thisFragment.createMessageDialog(R.string.profile_change_password_current_password_incorrect_title,
                    R.string.profile_change_password_current_password_incorrect_message);
            builder.setPositiveButton(android.R.string.ok, ErrorDismissListener.INSTANCE);
            builder.show();
        } else if (!resource.success) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            thisFragment.handleResource(resource);
        } else {
            // LaunchActivity starts before the current activity finishes, so the app continues
            // from the launch screen after the change.
            thisFragment.startActivity(new Intent(thisFragment.requireContext(), LaunchActivity.class));
            thisFragment.requireActivity().finish();
        }
    }
}
