package app.alreren;

import app.welnetro.organizations.persistence.AlreRenItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuRow {
    public final AlreRenItem item;

    public static final class GroupRow extends MenuRow {
        public GroupRow(AlreRenItem item) {
            // Mask 2 overrides the false argument, so group rows are enabled.
            super(item, false, 2);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public static final class LeafRow extends MenuRow {
        public LeafRow(AlreRenItem item) {
            // The marker constructor skips the default, so leaf rows keep enabled false.
            super(item, false, null);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public static final class LinkRow extends MenuRow {
        public final String url;

        public LinkRow(AlreRenItem item, String url) {
            // Mask 2 overrides the false argument, so link rows are enabled.
            super(item, false, 2);
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }
    }

    /**
     * Only the value 2 in the mask is tested; other bits have no effect.
     */
    public MenuRow(AlreRenItem item, boolean z, int i) {
        // Bit 2 of the mask selects the default value (true) for enabled.
        z = (i & 2) != 0 ? true : z;
        this.item = item;
        this.enabled = z;
    }

    /**
     * Stores z as given, with no default applied.
     */
    public MenuRow(AlreRenItem alreRenItem, boolean z, DefaultConstructorMarker defaultConstructorMarker) {
        this.item = alreRenItem;
        this.enabled = z;
    }

    public final boolean enabled;
}
