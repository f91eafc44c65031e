/*
 * Turns each new list of menu items into a LiveData of rows. The rows are derived from the view
 * model's organizationId through a MenuRowsBuilder over that list.
 */
package app.alreren;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemsSwitchFunction implements Function {
    public final MenuViewModel viewModel;

    public MenuItemsSwitchFunction(MenuViewModel menuViewModel) {
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object apply(Object items) {
        MenuViewModel menuViewModel = this.viewModel;
        List list = (List) items;
        Intrinsics.checkNotNullParameter(menuViewModel, "this$0");
        // Each new items list yields a fresh mapping, so the switchMap in MenuViewModel drops the
        // mapping built for the previous list.
        return Transformations.map(menuViewModel.organizationId, new MenuRowsBuilder(list)::apply);
    }
}
