/*
 * Resolves a ViewModelStore on each invoke() by calling the wrapped producer and asking the
 * returned owner for its store. The producer must return a ViewModelStoreOwner, or the cast fails.
 */
package app.welnetro.launch.noorganizations;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
            return store;
        }
    }
