/*
 * Click handler held by NeedHelpFragment that passes AuthPage.ForgotPassword to showPage, which
 * dismisses the help screen before asking the view model to open that page in a custom tab.
 */
package app.login.listeners;

import android.view.View;

import app.welnetro.login.auth.AuthPage;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final NeedHelpFragment needHelpFragment;

    public ForgotPasswordClickListener(NeedHelpFragment needHelpFragment) {
        this.needHelpFragment = needHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpFragment needHelpFragment = this.needHelpFragment;
        Intrinsics.checkNotNullParameter(needHelpFragment, "this$0");
        needHelpFragment.showPage(AuthPage.ForgotPassword);
    }
}
