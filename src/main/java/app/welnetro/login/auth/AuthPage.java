/*
 * The help pages that NeedHelpFragment.showPage can request from the view model.
 */
package app.welnetro.login.auth;

public enum AuthPage {
    ForgotPassword,
    SignUp,
    ConfirmationCode,
    UnlockInstructions
}
