package app.invitations.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Determines whether the UI should prompt the user to switch clubs, which is the case
 * when the user belongs to more than one organization.
 *
 * @param onResult receives the result.
 * */
suspend fun InvitationsViewModel.shouldPromptClubSwitch(onResult: (Boolean) -> Unit) =
    onResult((organizationsProvider.getOrganizationsFlow().first()?.size ?: 0) > 1)

/** The coroutine an accepted invitation launches to ask whether to offer the club switch. */
internal class ClubSwitchCheckCoroutine(
    private val viewModel: InvitationsViewModel,
    private val onResult: (Boolean) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shouldPromptClubSwitch(onResult)
}
