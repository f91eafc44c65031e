/*
 * Observer that re-emits each value it receives on the given MediatorLiveData with postValue.
 * Delivery happens later on the main thread, and values posted in quick succession can arrive as
 * only the last one.
 */
package app.resource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ValueForwarder<T> implements Observer {
    public final MediatorLiveData source;

    @Override
    public final void onChanged(Object value) {
        this.source.postValue(value);
    }

    public ValueForwarder(MediatorLiveData source) {
        this.source = source;
    }
}
