/*
 * Passes every emitted list of menu rows to the adapter's setItems.
 */
package app.alreren;

import androidx.lifecycle.Observer;

import app.common.ui.BaseListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuListObserver implements Observer {
    public final MenuAdapter adapter;

    public MenuListObserver(MenuAdapter menuAdapter) {
        this.adapter = menuAdapter;
    }

    @Override
    public final void onChanged(Object rows) {
        BaseListAdapter baseListAdapter = this.adapter;
        List list = (List) rows;
        Intrinsics.checkNotNullParameter(baseListAdapter, "$adapter");
        // A null emission fails this check instead of reaching the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        baseListAdapter.setItems(list);
    }
}
