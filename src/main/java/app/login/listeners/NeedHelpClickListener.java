package app.login.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new NeedHelpFragment on every click and passes it the tag "NeedHelp" along with the
 * fragment's parent fragment manager.
 */
public final class NeedHelpClickListener implements View.OnClickListener {
    public final LoginFragment loginFragment;

    public NeedHelpClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.loginFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new NeedHelpFragment().show(fragment.getParentFragmentManager(), "NeedHelp");
    }
}
