/*
 * Gets the ViewModelStore of the owner that the wrapped supplier returns. The view model lazy uses
 * this store.
 */
package app.invitations.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // The supplier is called on every invoke, and its result must be a ViewModelStoreOwner or
        // the cast fails.
        final ViewModelStore store = ((ViewModelStoreOwner) this.ownerSupplier.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreSupplier(final Function0 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    public final Function0 ownerSupplier;

}
