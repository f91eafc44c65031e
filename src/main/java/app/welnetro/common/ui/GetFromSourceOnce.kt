package app.welnetro.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.resource.SingleShotObserver

/**
 * Hands the first value of [source] to [onData]; the source is detached before that, so later
 * values are not observed.
 */
fun <T, S> MediatorLiveData<T>.getFromSourceOnce(source: LiveData<S>, onData: (S) -> Any?) =
    addSource(source, SingleShotObserver(this, source, onData))
