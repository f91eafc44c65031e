/*
 * Click handler held by NeedHelpFragment that routes a tap to showPage with
 * AuthPage.ConfirmationCode, so the help screen is dismissed and the view model opens that page.
 */
package app.login.listeners;

import android.view.View;

import app.welnetro.login.auth.AuthPage;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationCodeClickListener implements View.OnClickListener {
    public final NeedHelpFragment needHelpFragment;

    public ConfirmationCodeClickListener(NeedHelpFragment needHelpFragment) {
        this.needHelpFragment = needHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpFragment needHelpFragment = this.needHelpFragment;
        Intrinsics.checkNotNullParameter(needHelpFragment, "this$0");
        needHelpFragment.showPage(AuthPage.ConfirmationCode);
    }
}
