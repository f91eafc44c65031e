/*
 * Mirrors each LoginViewData emission onto the login form: while isLoading is true the progress
 * view shows and the sign-in button text is blanked, otherwise the progress view is removed and
 * the button reads Sign in.
 */
package app.login.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.LoginFormBinding;
import app.common.ui.BaseFragment;
import app.login.LoginViewData;
import app.welnetro.login.ui.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateObserver implements Observer {
    public final LoginFragment loginFragment;

    public AuthStateObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseFragment fragment = this.loginFragment;
        LoginViewData loginViewData = (LoginViewData) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The idle spinner takes no layout space.
        ViewBinding binding = fragment.binding;
        // The fragment's binding must still exist when a value arrives; checkNotNull fails at once
        // if the observer fires after the view is gone.
        Intrinsics.checkNotNull(binding);
        ((LoginFormBinding) binding).progress.setVisibility(loginViewData.isLoading ? View.VISIBLE : View.GONE);
        ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((LoginFormBinding) binding2).signIn.setText(loginViewData.isLoading ? "" : "Sign in");
    }
}
