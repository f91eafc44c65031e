package app.login.listeners;

import android.view.View;

import app.welnetro.login.auth.AuthPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the sign-up page through showPage. It is bound to the fourth view of the help layout.
 */
public final class SignUpClickListener2 implements View.OnClickListener {
    public final NeedHelpFragment needHelpFragment;

    public SignUpClickListener2(NeedHelpFragment needHelpFragment) {
        this.needHelpFragment = needHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpFragment needHelpFragment = this.needHelpFragment;
        int i = NeedHelpFragment.companion;
        Intrinsics.checkNotNullParameter(needHelpFragment, "this$0");
        needHelpFragment.showPage(AuthPage.SignUp);
    }
}
