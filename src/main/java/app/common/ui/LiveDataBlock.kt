/*
 * When invoked with a LiveDataScope, it runs fn once and emits its result; viewModel and
 * completion are accepted but never stored.
 */
package app.common.ui

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The block of BaseViewModel.liveDataOf: emits what the suspending function returns.
 */
@Suppress("UNUSED_PARAMETER")
class LiveDataBlock<T>(
    private val fn: suspend () -> T,
    viewModel: BaseViewModel,
    completion: Continuation<*>?
) : suspend (LiveDataScope<T>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<T>) = scope.emit(fn())
}
