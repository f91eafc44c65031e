/*
 * Models one menu entry as a link, a group with children or a leaf. Each kind wraps a ClubMenuItem
 * and carries an enabled flag.
 */
package app.alreren;

import app.welnetro.organizations.persistence.ClubMenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuRow {
    public final ClubMenuItem item;

    public static final class GroupRow extends MenuRow {
        public GroupRow(ClubMenuItem item) {
            // Mask 2 makes the first constructor set enabled to true whatever flag is passed, so
            // group rows are enabled.
            super(item, false, 2);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public static final class LeafRow extends MenuRow {
        public LeafRow(ClubMenuItem item) {
            // The marker constructor keeps the false flag, so leaf rows are disabled.
            super(item, false, null);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public static final class LinkRow extends MenuRow {
        public final String url;

        public LinkRow(ClubMenuItem item, String url) {
            // Like group rows, link rows end up enabled through mask 2.
            super(item, false, 2);
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }
    }

    /**
     * A mask with the value-2 bit set forces enabled to true, and other masks keep the passed
     * flag. For example, mask 2 with false gives true, and mask 0 with false gives false.
     */
    public MenuRow(ClubMenuItem item, boolean enabled, int defaultsMask) {
        // Bit 2 of the mask selects the default value (true) for enabled.
        enabled = (defaultsMask & 2) != 0 ? true : enabled;
        this.item = item;
        this.enabled = enabled;
    }

    /**
     * Stores enabled as given, with no default applied.
     */
    public MenuRow(ClubMenuItem item, boolean enabled, DefaultConstructorMarker defaultConstructorMarker) {
        this.item = item;
        this.enabled = enabled;
    }

    public final boolean enabled;
}
