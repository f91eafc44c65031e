/*
 * Immutable value holding four help-page URL strings, with equality, hashing and text output
 * defined over all four fields. The constructor rejects null for each argument, so hashCode never
 * meets a null field.
 */
package app.welnetro.login.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationUri {
    public final String forgotPasswordUrl;
    public final String resendConfirmationCodeUrl;
    public final String resendUnlockInstructionsUrl;
    public final String signUpUrl;

    /**
     * Arguments come in the order sign-up, forgot-password, confirmation-code,
     * unlock-instructions, unlike the field order above; all are Strings, so a call with two of
     * them swapped still compiles.
     */
    public AuthenticationUri(String signUpUrl, String forgotPasswordUrl, String resendConfirmationCodeUrl, String resendUnlockInstructionsUrl) {
        Intrinsics.checkNotNullParameter(signUpUrl, "signUpUrl");
        Intrinsics.checkNotNullParameter(forgotPasswordUrl, "forgotPasswordUrl");
        Intrinsics.checkNotNullParameter(resendConfirmationCodeUrl, "resendConfirmationCodeUrl");
        Intrinsics.checkNotNullParameter(resendUnlockInstructionsUrl, "resendUnlockInstructionsUrl");
        this.signUpUrl = signUpUrl;
        this.forgotPasswordUrl = forgotPasswordUrl;
        this.resendConfirmationCodeUrl = resendConfirmationCodeUrl;
        this.resendUnlockInstructionsUrl = resendUnlockInstructionsUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationUri)) {
            return false;
        }
        AuthenticationUri authenticationUri = (AuthenticationUri) obj;
        // Two instances are equal only when all four URLs match by String.equals; an object of any
        // other class is never equal.
        return Intrinsics.areEqual(this.signUpUrl, authenticationUri.signUpUrl) && Intrinsics.areEqual(this.forgotPasswordUrl, authenticationUri.forgotPasswordUrl) && Intrinsics.areEqual(this.resendConfirmationCodeUrl, authenticationUri.resendConfirmationCodeUrl) && Intrinsics.areEqual(this.resendUnlockInstructionsUrl, authenticationUri.resendUnlockInstructionsUrl);
    }

    @Override
    public int hashCode() {
        // Sign-up is weighted most: ((signUp*31 + forgot)*31 + confirmation)*31 + unlock. With
        // every field hashing to 1 that gives 32, then 993, then 30784; larger values wrap around
        // silently in int arithmetic.
        return this.resendUnlockInstructionsUrl.hashCode() + (this.resendConfirmationCodeUrl.hashCode() + (this.forgotPasswordUrl.hashCode() + this.signUpUrl.hashCode() * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AuthenticationUri(signUpUrl=");
        builder.append(this.signUpUrl);
        builder.append(", forgotPasswordUrl=");
        builder.append(this.forgotPasswordUrl);
        builder.append(", resendConfirmationCodeUrl=");
        builder.append(this.resendConfirmationCodeUrl);
        builder.append(", resendUnlockInstructionsUrl=");
        builder.append(this.resendUnlockInstructionsUrl);
        builder.append(')');
        return builder.toString();
    }
}
