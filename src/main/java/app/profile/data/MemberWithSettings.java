/*
 * Pairs a member with their settings as one value whose equality and hash cover both parts.
 */
package app.profile.data;

import app.welnetro.login.persistence.Settings;
import app.welnetro.organizations.persistence.Member;

import kotlin.jvm.internal.Intrinsics;

public final class MemberWithSettings {
	public final Member member;
	public final Settings settings;


	public MemberWithSettings(Member member, Settings settings) {
		this.member = member;
		this.settings = settings;
	}

	@Override
	public String toString() {
		return "MemberWithSettings(member=" + this.member + ", settings=" + this.settings + ')';
	}

	@Override
	public int hashCode() {
		// Combines the two hashes with a multiplier of 31; a member hash of 3 and a settings hash
		// of 5 give 3 * 31 + 5 = 98.
		int result = this.member.hashCode();
		result = result * 31 + this.settings.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MemberWithSettings)) {
			return false;
		} else {
			MemberWithSettings that = (MemberWithSettings) other;
			// areEqual treats two null fields as equal. The member is checked first, and the
			// settings are checked only when the members match.
			if(!Intrinsics.areEqual(this.member, that.member)) {
				return false;
			} else if(!Intrinsics.areEqual(this.settings, that.settings)) {
				return false;
			} else {
				return true;
			}
		}
	}
}
