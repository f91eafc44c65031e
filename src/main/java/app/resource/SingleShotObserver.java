/*
 * Holds the mediator, the source and the callback as final fields set once in the constructor.
 * onChanged detaches the source before it invokes onData, so anything onData triggers on that
 * source no longer reaches this observer.
 */
package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detaches the source from the mediator on the first value and passes that value on.
 */
public final class SingleShotObserver implements Observer {
    public final MediatorLiveData mediator;
    public final LiveData source;
    public final Function1 onData;

    @Override
    public final void onChanged(Object it) {
        // These checks throw if a field was built null, before anything is detached.
        Intrinsics.checkNotNullParameter(this.mediator, "$this_getFromSourceOnce");
        Intrinsics.checkNotNullParameter(this.source, "$source");
        Intrinsics.checkNotNullParameter(this.onData, "$onData");
        this.mediator.removeSource(this.source);
        this.onData.invoke(it);
    }

    public SingleShotObserver(MediatorLiveData mediator, LiveData source, Function1 onData) {
        this.mediator = mediator;
        this.source = source;
        this.onData = onData;
    }
}
