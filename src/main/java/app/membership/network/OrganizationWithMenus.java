/*
 * A value holder that pairs an Organization with its list of ClubMenuItem entries. Its equality,
 * hashing and text are built from both fields.
 */
package app.membership.network;

import app.welnetro.organizations.persistence.ClubMenuItem;
import app.welnetro.organizations.persistence.Organization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationWithMenus {
    public final List<ClubMenuItem> menus;
    public final Organization organization;

    public OrganizationWithMenus(Organization organization, List<ClubMenuItem> list) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        // Both fields are checked non-null here, which lets hashCode call them directly.
        Intrinsics.checkNotNullParameter(list, "menus");
        this.organization = organization;
        this.menus = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationWithMenus)) {
            return false;
        }
        OrganizationWithMenus organizationWithMenus = (OrganizationWithMenus) obj;
        // Two holders are equal only when both the organizations and the menu lists are equal, so
        // the order of the list counts.
        return Intrinsics.areEqual(this.organization, organizationWithMenus.organization) && Intrinsics.areEqual(this.menus, organizationWithMenus.menus);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as the organization hash times 31 plus the menus hash, matching
        // the fields that equals compares.
        return (this.organization.hashCode() * 31) + this.menus.hashCode();
    }

    @Override
    public String toString() {
        return "OrganizationWithMenus(organization=" + this.organization + ", menus=" + this.menus + ')';
    }
}
