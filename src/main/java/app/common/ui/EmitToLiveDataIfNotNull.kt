package app.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.stopLoading

/**
 * Calls the suspending block and emits its result, if the result is not null, then stops the loading state.
 */
fun <T> BaseViewModel.emitToLiveDataIfNotNull(block: suspend () -> T?): LiveData<T> = liveData {
    // A null result emits nothing, so observers never receive a value for it.
    block()?.let { data ->
        emit(data)
    }
    // Runs whether or not a value was emitted, so loading ends even when nothing is emitted.
    loading.stopLoading()
}
