/*
 * Immutable value that pairs whether the user has any organizations with the number of
 * invitations, for the no-organizations screen. Equality and hashing use both fields, so two
 * values with the same contents compare equal.
 */
package app.launch.noorganizations.ui;

public final class NoOrganizationsViewData {
    public final boolean hasOrganizations;
    public final int inviteCount;

    public NoOrganizationsViewData(boolean hasOrganizations, int inviteCount) {
        this.hasOrganizations = hasOrganizations;
        this.inviteCount = inviteCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoOrganizationsViewData)) {
            return false;
        }
        NoOrganizationsViewData other = (NoOrganizationsViewData) o;
        if (hasOrganizations != other.hasOrganizations) {
            return false;
        }
        return inviteCount == other.inviteCount;
    }

    @Override
    public int hashCode() {
        // For example, hasOrganizations true with 2 invitations hashes to 1 * 31 + 2 = 33, and
        // false with 2 invitations hashes to 2.
        return (hasOrganizations ? 1 : 0) * 31 + inviteCount;
    }

    @Override
    public String toString() {
        return "NoOrganizationsViewData(hasOrganizations=" + hasOrganizations
                + ", inviteCount=" + inviteCount + ')';
    }
}
