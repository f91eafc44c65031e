/*
 * Reacts to each sign-in Resource from a LiveData by toggling the login form's inputs and then
 * branching on the status ordinal: one case navigates to the post-login destination, three others
 * show an alert dialog, and ordinal 7 shows nothing. The retry dialogs hand a RetryClickListener
 * back to the same fragment, so a tap on Retry calls attemptSignIn again.
 */
package app.login.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.resource.Resource;
import app.resource.Status;
import app.welnetro.login.ui.LoginFragment;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResultObserver implements Observer {
    public final LoginFragment loginFragment;

    public AuthResultObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginFragment loginFragment = this.loginFragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Inputs stay enabled for every status except Status.OK, so for OK they are disabled
        // before any branch below runs.
        loginFragment.setInputsEnabled(resource.status != Status.OK);
        // Branches compare positions in the Status declaration, so reordering or inserting Status
        // constants changes which branch each status takes.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Intrinsics.checkParameterIsNotNull(loginFragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(loginFragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            // The activity intent's extras are passed on unchanged as the destination's arguments,
            // and getExtras may give null.
            findNavController.navigate(R.id.action_loginFragment_to_post_login, loginFragment.requireActivity().getIntent().getExtras(), (NavOptions) null);
        } else if (ordinal != 3) {
            if (ordinal != 5) {
                // Ordinal 7 falls through with no dialog; every ordinal not handled above gets the
                // generic error with Retry and Cancel buttons.
                if (ordinal != 7) {
                    AlertDialog.Builder createMessageDialog = loginFragment.createMessageDialog(R.string.generic_error_title, R.string.generic_error_message);
                    createMessageDialog.setPositiveButton(R.string.general_retry, new RetryClickListener(loginFragment));
                    createMessageDialog.setNegativeButton(R.string.general_cancel, DismissDialogListener.instance);
                    createMessageDialog.show();
                }
            } else {
                AlertDialog.Builder createMessageDialog2 = loginFragment.createMessageDialog(R.string.connection_error_title, R.string.connection_error_message);
                createMessageDialog2.setPositiveButton(R.string.general_retry, new RetryClickListener(loginFragment));
                createMessageDialog2.setNegativeButton(R.string.general_cancel, DismissDialogListener.instance);
                createMessageDialog2.show();
            }
        } else {
            AlertDialog.Builder createMessageDialog3 = loginFragment.createMessageDialog(R.string.login_invalid_credentials_title, R.string.login_invalid_credentials_message);
            createMessageDialog3.setPositiveButton(android.R.string.ok, CloseDialogListener.instance);
            createMessageDialog3.show();
        }
    }
}
