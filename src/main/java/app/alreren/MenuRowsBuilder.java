/*
 * Builds the rows of one menu level from the full menu item list. The input id selects the items
 * whose parent id equals it. Each selected item becomes a link row if it has a url, a group row if
 * any item in the full list names it as parent, and a leaf row otherwise. The full list is kept at
 * construction and reused for every input.
 */
package app.alreren;

import androidx.arch.core.util.Function;

import app.welnetro.organizations.persistence.ClubMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRowsBuilder implements Function {
    public final List<ClubMenuItem> allMenuItems;

    public MenuRowsBuilder(List<ClubMenuItem> list) {
        this.allMenuItems = list;
    }

    @Override
    public final Object apply(Object input) {
        List<ClubMenuItem> list = this.allMenuItems;
        // The id may be null, and Intrinsics.areEqual then matches the items whose parent id is
        // also null.
        Integer requestedParentId = (Integer) input;
        Intrinsics.checkNotNullExpressionValue(list, "allMenuItems");
        // Items whose parent is the requested id
        ArrayList<ClubMenuItem> children = new ArrayList<>();
        Iterator<ClubMenuItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            ClubMenuItem candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getParentId(), requestedParentId)) {
                children.add(candidate);
            }
        }
        // Sizes the output to the number of selected items.
        ArrayList<MenuRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (ClubMenuItem item : children) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(list, "all");
            MenuRow row;
            // A url wins over children. With items 1 (no parent), 2 (parent 1) and 3 (parent 1,
            // has url), input 1 selects 2 and 3, giving a leaf row for 2 and a link row for 3.
            // Input null selects 1, which becomes a group row.
            if (item.getUrl() != null) {
                row = new MenuRow.LinkRow(item, item.getUrl());
            } else {
                // An item is a group when some other item names it as parent.
                boolean hasChildren = false;
                if (!list.isEmpty()) {
                    Iterator<ClubMenuItem> allIterator = list.iterator();
                    while (allIterator.hasNext()) {
                        Integer parentId = allIterator.next().getParentId();
                        int id = item.getId();
                        // The scan stops at the first item that names this one as parent. With an
                        // empty list nothing is scanned and the item stays a leaf.
                        if (parentId != null && parentId.intValue() == id) {
                            hasChildren = true;
                            break;
                        }
                    }
                }
                row = hasChildren ? new MenuRow.GroupRow(item) : new MenuRow.LeafRow(item);
            }
            rows.add(row);
        }
        return rows;
    }
}
