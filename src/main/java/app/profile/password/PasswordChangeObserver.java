package app.profile.password;

import android.content.Intent;

import app.layout.binding.SignUpFormBinding;
import app.resource.Resource;
import app.resource.Status;
import app.welnetro.launch.LaunchActivity;
import app.welnetro.memberapp.R;

import e.b.c.g_2;
import e.o.b0;

import i.r.b.j_2;

/**
 * Handles the password change result for ChangePasswordFragment.
 */
public final class PasswordChangeObserver implements b0 {
    public final ChangePasswordFragment fragment;

    public PasswordChangeObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object result) {
        final ChangePasswordFragment thisFragment = fragment;
        Resource resource = (Resource) result;
        int initFlag = ChangePasswordFragment.INIT_FLAG;
        j_2.e(thisFragment, "this$0");
        e.z.a binding = thisFragment.binding;
        j_2.c(binding);
        ((SignUpFormBinding) binding).progress.setVisibility(8);
        // This is checked before success, so a wrong current password gets its own dialog rather
        // than the generic resource handling.
        if (resource.status == Status.UNAUTHORIZED) {
            g_2.a aVar = thisFragment.createMessageDialog(R.string.profile_change_password_current_password_incorrect_title,
                    R.string.profile_change_password_current_password_incorrect_message);
            aVar.c(android.R.string.ok, ErrorDismissListener.INSTANCE);
            aVar.e();
        } else if (!resource.success) {
            j_2.d(resource, "it");
            thisFragment.handleResource(resource);
        } else {
            // After a successful change, the app goes back through LaunchActivity and this
            // activity is finished.
            thisFragment.F0(new Intent(thisFragment.t0(), LaunchActivity.class));
            thisFragment.s0().finish();
        }
    }
}
