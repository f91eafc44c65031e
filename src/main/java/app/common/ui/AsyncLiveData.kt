/*
 * Gives two ways to turn a suspending block into a LiveData: through the view model's liveDataOf,
 * or directly with the liveData builder. Either way, the block's result is emitted once.
 */
package app.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.Continuation

/**
 * Kotlin forms of BaseViewModel.liveDataOf, taking the suspending block as Kotlin writes it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.asyncLiveData(fn: suspend () -> T): LiveData<T> = liveDataOf(fn as (Continuation<T>) -> Any?)

fun <T> (suspend () -> T).asyncLiveData(): LiveData<T> = liveData { emit(this@asyncLiveData()) }
