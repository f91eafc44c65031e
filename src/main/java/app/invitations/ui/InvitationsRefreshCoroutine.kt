/*
 * Runs an invitations sync and reports its outcome as a Resource. refreshInvitations calls
 * syncInvitations with true, clears refreshState, then turns the returned UiState subtype into a
 * status, with any subtype not listed giving GENERAL_ERROR. LoadInvitationsCoroutine is a suspend
 * function object that runs this on its view model.
 */
package app.invitations.ui

import app.resource.Resource
import app.resource.Status
import app.ui.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshes the user's invitations list, and provides the result via [onResult].
 * */
suspend fun InvitationsViewModel.refreshInvitations(onResult: (Resource<Unit?>) -> Unit) {
    val syncResult = invitationsRefresher.syncInvitations(true)

    // Cleared before onResult runs, so the callback already sees refreshing as ended, whatever
    // state the sync returned.
    refreshState.value = false
    onResult(
        when (syncResult) {
            is UiState.LoadingState -> Resource(Status.OK)
            is UiState.EmptyState -> Resource(Status.UNAUTHORIZED)
            is UiState.ErrorState -> Resource(Status.CONNECTION_ERROR)
            is UiState.CancelledState -> Resource(Status.NO_ORGANIZATION)
            is UiState.RefreshingState -> Resource(Status.EMPTY)
            else -> Resource(Status.GENERAL_ERROR)
        }
    )
}

/** The coroutine loadInvitations launches to refresh the list. */
internal class LoadInvitationsCoroutine(
    private val viewModel: InvitationsViewModel,
    private val onResult: (Resource<Unit?>) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshInvitations(onResult)
}
