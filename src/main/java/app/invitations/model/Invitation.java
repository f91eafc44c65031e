/*
 * Holds one invitation as an immutable value: its id, organization id, token, display name,
 * optional image URLs and the organization it belongs to. Equality and hashing cover all seven
 * fields, so two instances built from the same data are equal and hash alike.
 */
package app.invitations.model;

import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.internal.Intrinsics;

public final class Invitation {
	public final int id;
	public final int organizationId;
	public final String token;
	public final String name;
	public final String coverUrl;
	public final String logoUrl;
	public final Organization organization;


	public Invitation(
		int id, int organizationId,
		String token, String name,
		String coverUrl, String logoUrl,
		Organization organization
	) {
		this.id = id;
		this.organizationId = organizationId;
		this.token = token;
		this.name = name;
		this.coverUrl = coverUrl;
		this.logoUrl = logoUrl;
		this.organization = organization;
	}

	/** The id under the name the Kotlin callers read. */
	public int getInvitationId() {
		return id;
	}

 	/**
 	 * Compares the ids as ints, then each reference field through Intrinsics.areEqual, which
 	 * treats two nulls as equal and otherwise uses equals. The first mismatch returns false.
 	 */
 	@Override
 	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Invitation)) {
			return false;
		} else {
			Invitation that = (Invitation)other;

			if (this.id != that.id) return false;
			if (this.organizationId != that.organizationId) return false;
			if (!Intrinsics.areEqual(this.token, that.token)) return false;
			if (!Intrinsics.areEqual(this.name, that.name)) return false;
			if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) return false;
			if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) return false;
			if (!Intrinsics.areEqual(this.organization, that.organization)) return false;
		}

 		return true;
	}

 	/**
 	 * Folds the fields in declaration order with the usual multiplier of 31, and a null coverUrl
 	 * or logoUrl adds 0. For id 1 and organizationId 2 the running value is 1 * 31 + 2 = 33 before
 	 * the token is mixed in.
 	 */
 	@Override
 	public int hashCode() {
		int result = this.id;
		result = result * 31 + this.organizationId;
		result = result * 31 + this.token.hashCode();
		result = result * 31 + this.name.hashCode();
		result = result * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
		result = result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
		result = result * 31 + this.organization.hashCode();
 		return result;
	}

 	@Override
 	public String toString() {
		return "Invitation(id=" + this.id
			+ ", organizationId=" + this.organizationId
			+ ", token=" + this.token
			+ ", name=" + this.name
			+ ", coverUrl=" + this.coverUrl
			+ ", logoUrl=" + this.logoUrl
			+ ", organization=" + this.organization
			+ ')';
	}
}
