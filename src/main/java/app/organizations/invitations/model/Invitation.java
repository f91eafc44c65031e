/*
 * Immutable invitation to an organization, carrying its own id, the organization's id and object,
 * a token, a display name and optional cover and logo URLs. Equality and hashing cover all seven
 * fields, and InMemoryInvitationStore relies on this equality when it removes an entry.
 */
package app.organizations.invitations.model;

import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.internal.Intrinsics;

public final class Invitation {
    public final String coverUrl;
    public final int id;
    public final String logoUrl;
    public final int organizationId;
    public final Organization organization;
    public final String token;
    public final String name;

    public Invitation(int id, int organizationId, String token, String name, String coverUrl, String logoUrl, Organization organization) {
        // token, name and organization must be non-null; coverUrl and logoUrl may be null, which
        // equals, hashCode and toString all handle.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(organization, "organization");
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
     * Compares fields in constructor order; areEqual treats two null URLs as equal, so invitations
     * without images can still match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invitation)) {
            return false;
        }
        Invitation invitation = (Invitation) obj;
        if (this.id != invitation.id) {
            return false;
        }
        if (this.organizationId != invitation.organizationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, invitation.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, invitation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, invitation.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, invitation.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organization, invitation.organization)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, organizationId, token, name, coverUrl, logoUrl and organization with
        // multiplier 31 in that order; for id 1 and organizationId 2 the first step is 1*31+2 =
        // 33. int arithmetic wraps on overflow.
        int hash = (this.name.hashCode() + (this.token.hashCode() + ((this.id * 31) + this.organizationId) * 31) * 31) * 31;
        String coverUrl = this.coverUrl;
        int logoHash = 0;
        // A null URL contributes 0, here and for logoUrl below.
        int hashCode = (hash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String logoUrl = this.logoUrl;
        if (logoUrl != null) {
            logoHash = logoUrl.hashCode();
        }
        return this.organization.hashCode() + ((hashCode + logoHash) * 31);
    }

    public String toString() {
        // Output is labelled InvitationStore and lists all seven fields in constructor order.
        StringBuilder builder = new StringBuilder("InvitationStore(id=");
        builder.append(this.id);
        builder.append(", organizationId=");
        builder.append(this.organizationId);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", organization=");
        builder.append(this.organization);
        builder.append(')');
        return builder.toString();
    }
}
