/*
 * Turns a function that produces an owner into one that returns that owner's ViewModelStore, for
 * use as the store producer of a lazily created view model.
 */
package app.welnetro.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner returned by the given producer.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // The producer is called on every invoke, and its result must be a ViewModelStoreOwner or the
    // cast throws ClassCastException.
    ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
    return store;
  }
}
