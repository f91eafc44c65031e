/*
 * Holds the help fragment and, on any click, switches it to AuthPage.SignUp; the clicked view is
 * ignored.
 */
package app.login.listeners;

import android.view.View;

import app.welnetro.login.auth.AuthPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the sign-up page through showPage. It is bound to the fourth view of the help layout.
 */
public final class HelpSignUpClickListener implements View.OnClickListener {
    public final NeedHelpFragment needHelpFragment;

    public HelpSignUpClickListener(NeedHelpFragment needHelpFragment) {
        this.needHelpFragment = needHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpFragment needHelpFragment = this.needHelpFragment;
        // A null fragment is caught here, when the click happens, not when the listener is
        // constructed.
        Intrinsics.checkNotNullParameter(needHelpFragment, "this$0");
        needHelpFragment.showPage(AuthPage.SignUp);
    }
}
