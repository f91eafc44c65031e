package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The result of syncInvitations is returned to the caller unchanged.
 */
internal suspend fun ProfileViewModel.refreshInvitations() =
    invitationsRefresher.syncInvitations(false)

/**
 * refreshInvitations as a coroutine body to launch in a scope; completion is not used.
 */
@Suppress("UNUSED_PARAMETER")
class RefreshInvitationsCoroutine(
    private val viewModel: ProfileViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshInvitations()
    }
}
