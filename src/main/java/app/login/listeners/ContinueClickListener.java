/*
 * Click handler bound to a LoginFragment that starts a sign-in attempt on each tap. It keeps no
 * state of its own, so repeated taps each call attemptSignIn again.
 */
package app.login.listeners;

import android.view.View;

import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final LoginFragment loginFragment;

    public ContinueClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.loginFragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        loginFragment.attemptSignIn();
    }
}
