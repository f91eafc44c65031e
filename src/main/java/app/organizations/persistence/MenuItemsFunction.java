/*
 * Maps an Integer organization id to the LiveData of menu items from repository.organizationDao. A
 * null input is cast and passed on as null, and an input of another type fails the cast.
 */
package app.organizations.persistence;

import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemsFunction implements Function {
    public final MenuRepository repository;

    public MenuItemsFunction(MenuRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        MenuRepository menuRepository = this.repository;
        Intrinsics.checkNotNullParameter(menuRepository, "this$0");
        return menuRepository.organizationDao.observeMenuItems((Integer) input);
    }
}
