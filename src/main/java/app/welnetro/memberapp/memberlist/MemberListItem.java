/*
 * Represents one row of the grouped member list: a member, the letter group it falls under and its
 * zero-based position within that group.
 */
package app.welnetro.memberapp.memberlist;

import kotlin.jvm.internal.Intrinsics;

public final class MemberListItem {
    public final String group;
    public final int indexInGroup;
    public final app.welnetro.organizations.persistence.Member member;
    /**
     * Derived from indexInGroup being 0; true marks the row that shows the group header.
     */
    public final boolean isFirstInGroup;

    public MemberListItem(app.welnetro.organizations.persistence.Member member, String group, int indexInGroup) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(group, "group");
        boolean b = true;
        this.member = member;
        this.group = group;
        this.indexInGroup = indexInGroup;
        if (indexInGroup != 0) {
            b = false;
        }
        this.isFirstInGroup = b;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberListItem)) {
            return false;
        }
        final MemberListItem memberListItem = (MemberListItem)other;
        // isFirstInGroup is left out, which stays consistent because it follows from indexInGroup.
        return Intrinsics.areEqual(this.member, memberListItem.member) && Intrinsics.areEqual(this.group, memberListItem.group) && this.indexInGroup == memberListItem.indexInGroup;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, so equal items always
        // hash alike.
        return ((this.member.hashCode() * 31 + this.group.hashCode()) * 31 + this.indexInGroup);
    }

    @Override
    public String toString() {
        final StringBuilder o = new StringBuilder("MemberListItem(member=");
        o.append(this.member);
        o.append(", group=");
        o.append(this.group);
        o.append(", indexInGroup=");
        o.append(this.indexInGroup);
        o.append(')');
        return o.toString();
    }
}
