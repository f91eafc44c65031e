/*
 * Pairs a list of missing permission names with an optional event Uri, and derives two flags from
 * them once, in the constructor. Equality, hashing and toString use only the list and the Uri,
 * since the flags follow from those two.
 */
package app.calendar.events;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CalendarLinkedState {
    public final boolean hasEventUri;
    public final boolean hasMissingPermissions;
    public final Uri eventUri;
    public final List<String> missingPermissions;

    public CalendarLinkedState(List<String> list, Uri uri) {
        Intrinsics.checkNotNullParameter(list, "missingPermissions");
        this.missingPermissions = list;
        this.eventUri = uri;
        // True when the list has at least one entry; an empty list gives false.
        this.hasMissingPermissions = CollectionsKt.any(list);
        // A null Uri gives false; all fields are final, so neither flag can drift from its source.
        this.hasEventUri = uri != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarLinkedState)) {
            return false;
        }
        CalendarLinkedState calendarLinkedState = (CalendarLinkedState) obj;
        if (!Intrinsics.areEqual(this.missingPermissions, calendarLinkedState.missingPermissions)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventUri, calendarLinkedState.eventUri);
    }

    @Override
    public int hashCode() {
        // Combines the hashes with the usual multiplier of 31, and a null Uri adds 0; for example,
        // an empty list (hash 1) and a null Uri give 31.
        int hashCode = this.missingPermissions.hashCode() * 31;
        Uri uri = this.eventUri;
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public String toString() {
        return "CalendarLinkedState(missingPermissions=" + this.missingPermissions + ", eventUri=" + this.eventUri + ')';
    }
}
