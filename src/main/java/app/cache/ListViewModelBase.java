package app.cache;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.resource.Resource;
import app.common.ui.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Common queries made of a list model that may or may not be organization scoped. */
public abstract class ListViewModelBase<T> extends BaseViewModel {

    /**
     * Creates a {@code ListViewModelBase} for an application.
     *
     * @param application The Android instance of the app.
     */
    public ListViewModelBase(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** Fetches the list items. */
    public abstract /* suspend */ Object fetchItems(Continuation<? super Resource<List<T>>> continuation);

    /** Saves the given items. */
    public abstract /* suspend */ Object saveItems(List<? extends T> items, Continuation<? super Unit> continuation);

    /** Exposes the list data. */
    public abstract LiveData<List<T>> getData();

    /**
     * Does nothing by default, for lists not scoped by organization. CachedListViewModel overrides
     * it to mark the active organization's cache refreshed.
     */
    public void refreshForOrganization() {
    }
}
