/*
 * Exposes the screen's menu rows as LiveData. The repository's active organization id selects a
 * LiveData of menu items. Each items list is then turned into rows for the level named by
 * organizationId, through MenuItemsSwitchFunction and MenuRowsBuilder. A new items list or a new
 * organizationId value rebuilds the rows.
 */
package app.alreren;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.common.ui.BaseViewModel;
import app.organizations.persistence.MenuItemsFunction;
import app.organizations.persistence.MenuRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModel extends BaseViewModel {
    public MenuRepository menuRepository;
    public final LiveData<List<MenuRow>> menuRows;
    /**
     * Serves as the parent id passed to MenuRowsBuilder, and rows are emitted only once it holds a
     * value.
     */
    public final MutableLiveData<Integer> organizationId;

    public MenuViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Created before the chains below are built, because MenuItemsSwitchFunction reads it from
        // this view model.
        this.organizationId = new MutableLiveData<>();
        // Injection must run before menuRepository is read. If it leaves the field null, the
        // constructor throws.
        getDependencyInjector().inject(this);
        MenuRepository menuRepository = this.menuRepository;
        if (menuRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuRepository");
            throw null;
        }
        LiveData menuItems = Transformations.switchMap(menuRepository.organizationProvider.getActiveOrganizationIdLiveData(), (Function1) new MenuItemsFunction(menuRepository)::apply);
        Intrinsics.checkNotNullExpressionValue(menuItems, "switchMap(organizationPr…etMenuItems(it)\n        }");
        LiveData map = Transformations.switchMap(menuItems, (Function1) new MenuItemsSwitchFunction(this)::apply);
        Intrinsics.checkNotNullExpressionValue(map, "switchMap(menuRepository…}\n            }\n        }");
        this.menuRows = map;
    }
}
