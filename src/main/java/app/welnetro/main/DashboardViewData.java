/*
 * An immutable value that carries what the main screen shows for the member: the avatar URL, the
 * initials and the calendar icon, any of which may be null. Equality, hash and text form are each
 * built field by field in declaration order.
 */
package app.welnetro.main;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI data for main view.
 */
public final class DashboardViewData {
    public final String avatarUrl;
    public final String memberInitials;
    public final Drawable calendarIcon;

    public DashboardViewData(
        String avatarUrl,
        String memberInitials,
        Drawable calendarIcon
    ) {
        this.avatarUrl = avatarUrl;
        this.memberInitials = memberInitials;
        this.calendarIcon = calendarIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardViewData)) {
            return false;
        }
        DashboardViewData that = (DashboardViewData) other;
        // areEqual is null-safe, so two null fields count as equal and a null never equals a
        // non-null value.
        if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberInitials, that.memberInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(calendarIcon, that.calendarIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String avatarUrl = this.avatarUrl;
        // The hash is (h(url)*31 + h(initials))*31 + h(icon), which is 961·url + 31·initials +
        // icon. A null counts as 0 and int overflow wraps, so all-null fields give 0.
        int urlHash = (avatarUrl == null ? 0 : avatarUrl.hashCode()) * 31;
        int partialHash = (urlHash + (memberInitials == null ? 0 : memberInitials.hashCode())) * 31;
        Drawable calendarIcon = this.calendarIcon;
        return partialHash + (calendarIcon != null ? calendarIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DashboardViewData(avatarUrl=").append(avatarUrl).append(", memberInitials=").append(memberInitials)
                .append(", calendarIcon=").append(calendarIcon).append(')').toString();
    }
}
