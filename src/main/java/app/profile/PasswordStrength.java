package app.profile;

import app.welnetro.memberapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Communicates desirable password features
 */
public enum PasswordStrength {
	/**
	 * 15 sets every flag: no colour, not acceptable, and the default help text for both fields.
	 */
	DEFAULT(null, false, 0, 0, 15),
	INVALID(Integer.valueOf(R.color.password_colors_invalid), false, 0, 0, 14),
	VALID_BUT_NOT_GOOD(Integer.valueOf(R.color.password_colors_valid), true,
			R.string.change_password_help_new_password_longer_better, 0, 8),
	GOOD(Integer.valueOf(R.color.password_colors_good), true,
			R.string.change_password_help_new_password_good,
			R.string.change_password_help_confirm_password_match);

	public final Integer colorRes;
	/** True if it meets the minimum security requirements */
	public final boolean acceptable;
	public final int newPasswordHelpRes;
	public final int confirmHelpRes;

	PasswordStrength(Integer colorRes, boolean acceptable, int newPasswordHelpRes, int confirmHelpRes) {
		this.colorRes = colorRes;
		this.acceptable = acceptable;
		this.newPasswordHelpRes = newPasswordHelpRes;
		this.confirmHelpRes = confirmHelpRes;
	}
	public static final Companion Companion = new Companion(null);

	/** Each set bit of {@code defaults} replaces the matching argument with its default value */
	PasswordStrength(Integer colorRes, boolean acceptable, int newPasswordHelpRes, int confirmHelpRes, int defaults) {
		this((defaults & 1) != 0 ? null : colorRes,
				(defaults & 2) != 0 ? false : acceptable,
				(defaults & 4) != 0 ? R.string.change_password_help_new_password : newPasswordHelpRes,
				(defaults & 8) != 0 ? R.string.change_password_help_confirm_password : confirmHelpRes);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * Determines the password strength from the raw password string
		 */
		public final PasswordStrength fromPassword(String rawPassword) {
			Intrinsics.checkNotNullParameter(rawPassword, "password");
			// Exactly 8 characters is VALID_BUT_NOT_GOOD, 1 to 7 is INVALID and 9 or more is GOOD.
			// For example, "abcd" gives INVALID and a 12-character password gives GOOD.
			switch(rawPassword.length()) {
				case 0:
					return DEFAULT;
				case 8:
					return VALID_BUT_NOT_GOOD;
			}

			if(rawPassword.length() < 8) {
				return INVALID;
			} else {
				return GOOD;
			}
		}

		/**
		 * Creates a generic PasswordStrength that only validates matching the confirmation entry
		 * with the new password
		 */
		public final PasswordStrength forConfirmation(String password, String confirmation) {
			Intrinsics.checkNotNullParameter(password, "password");
			Intrinsics.checkNotNullParameter(confirmation, "confirmation");
			// Both an empty confirmation and a mismatch give DEFAULT; only an exact match gives
			// GOOD.
			if(Intrinsics.areEqual(confirmation, "")) {
				return DEFAULT;
			} else if(Intrinsics.areEqual(confirmation, password)) {
				return GOOD;
			} else {
				return DEFAULT;
			}
		}
	}


}
