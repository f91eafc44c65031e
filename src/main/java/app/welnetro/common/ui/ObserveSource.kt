package app.welnetro.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Adds [source] to this mediator; each value of the source is handed to [onChanged].
 */
fun <T, S> MediatorLiveData<T>.observeSource(source: LiveData<S>, onChanged: (S) -> Unit) =
    addSource(source) { onChanged(it) }
