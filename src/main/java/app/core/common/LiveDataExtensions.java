/*
 * emit uses postValue, so it may be called off the main thread; marker is never read.
 */
package app.core.common;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * LiveData helpers shared by the view models.
 */
public final class LiveDataExtensions {

    // Bit 1 of mask posts Unit in place of value.
    public static void emit(MutableLiveData liveData, Object value, int mask, Object marker) {
        liveData.postValue((mask & 1) != 0 ? Unit.INSTANCE : value);
    }
}
