package app.welnetro.main;

import android.graphics.drawable.Drawable;

import f.a.a.a.a;

import i.r.b.j_2;

/**
 * UI data for main view.
 */
public final class DashboardViewData {
    /**
     * equals, hashCode and toString all cover these three fields. Keep them in step when adding a
     * field.
     */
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
        if (!j_2.a(avatarUrl, that.avatarUrl)) {
            return false;
        }
        if (!j_2.a(memberInitials, that.memberInitials)) {
            return false;
        }
        // Drawable compares by identity, so two separate loads of the same icon are not equal.
        if (!j_2.a(calendarIcon, that.calendarIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String avatarUrl = this.avatarUrl;
        // The hash is ((url * 31) + initials) * 31 + icon, with null fields counting as 0.
        int urlHash = (avatarUrl == null ? 0 : avatarUrl.hashCode()) * 31;
        int partialHash = a.b(memberInitials, urlHash, 31);
        Drawable calendarIcon = this.calendarIcon;
        return partialHash + (calendarIcon != null ? calendarIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return a.o("DashboardViewData(avatarUrl=").append((Object) avatarUrl).append(", memberInitials=").append(memberInitials)
                .append(", calendarIcon=").append(calendarIcon).append(')').toString();
    }
}
