/*
 * Retry action for AuthResultObserver's error dialogs: it closes the dialog and then asks the same
 * LoginFragment to attempt sign-in again.
 */
package app.login.listeners;

import android.content.DialogInterface;

import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment loginFragment;

    public RetryClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginFragment loginFragment = this.loginFragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The dialog is closed before attemptSignIn, so it is already gone by the time that call
        // runs.
        dialogInterface.dismiss();
        loginFragment.attemptSignIn();
    }
}
