/*
 * Immutable value holder for what the profile screen shows: name, initials, email, phone, an
 * optional avatar URL and optional version details. equals, hashCode and toString all cover the
 * six fields in the same order, so instances with equal fields compare equal and hash alike.
 */
package app.profile;

import app.resource.VersionDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewData {
	public final String userName;
	public final String userInitials;
	public final String userEmail;
	public final String userPhoneNumber;
	public final String avatarUrl;
	public final VersionDetails versionDetails;

	/**
	 * The four text fields are required and throw on null; avatarUrl and versionDetails may be
	 * null.
	 */
	public ProfileViewData(String userName, String userInitials, String userEmail,
			String userPhoneNumber, String avatarUrl, VersionDetails versionDetails) {
		Intrinsics.checkNotNullParameter(userName, "userName");
		Intrinsics.checkNotNullParameter(userInitials, "userInitials");
		Intrinsics.checkNotNullParameter(userEmail, "userEmail");
		Intrinsics.checkNotNullParameter(userPhoneNumber, "userPhoneNumber");
		this.userName = userName;
		this.userInitials = userInitials;
		this.userEmail = userEmail;
		this.userPhoneNumber = userPhoneNumber;
		this.avatarUrl = avatarUrl;
		this.versionDetails = versionDetails;
	}

	@Override
	public boolean equals(Object other) {
		// The same reference returns true at once; otherwise every field must match, and areEqual
		// counts null as equal to null for the two optional fields.
		if(this != other) {
			if(other instanceof ProfileViewData) {
				ProfileViewData otherData = (ProfileViewData)other;
				if(Intrinsics.areEqual(this.userName, otherData.userName) && Intrinsics.areEqual(this.userInitials, otherData.userInitials) && Intrinsics.areEqual(this.userEmail, otherData.userEmail) && Intrinsics.areEqual(this.userPhoneNumber, otherData.userPhoneNumber) && Intrinsics.areEqual(this.avatarUrl, otherData.avatarUrl) && Intrinsics.areEqual(this.versionDetails, otherData.versionDetails)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int nameHash = this.userName.hashCode();
		int initialsHash = this.userInitials.hashCode();
		int emailHash = this.userEmail.hashCode();
		int phoneHash = this.userPhoneNumber.hashCode();
		String avatar = this.avatarUrl;
		int avatarHash = avatar == null ? 0 : avatar.hashCode();
		VersionDetails details = this.versionDetails;
		int detailsHash = details != null ? details.hashCode() : 0;
		// Folds the six hashes with multiplier 31 and uses 0 for a null optional field, letting
		// int overflow wrap; for example, if every text hash were 1 and both optionals were null,
		// the result is ((((1*31+1)*31+1)*31+1)*31+0)*31+0 = 29583424.
		return (((((nameHash * 31 + initialsHash) * 31 + emailHash) * 31 + phoneHash) * 31 + avatarHash) * 31) + detailsHash;
	}


	@Override
	public String toString() {
		// Produces ProfileViewData(userName=..., userInitials=..., userEmail=...,
		// userPhoneNumber=..., avatarUrl=..., versionDetails=...), with null optionals printed as
		// null.
		StringBuilder builder = new StringBuilder();
		builder.append("ProfileViewData(userName=");
		builder.append(this.userName);
		builder.append(", userInitials=");
		builder.append(this.userInitials);
		builder.append(", userEmail=");
		builder.append(this.userEmail);
		builder.append(", userPhoneNumber=");
		builder.append(this.userPhoneNumber);
		builder.append(", avatarUrl=");
		builder.append(this.avatarUrl);
		builder.append(", versionDetails=");
		builder.append(this.versionDetails);
		builder.append(')');
		return builder.toString();
	}
}
