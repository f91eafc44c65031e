package app.launch.noorganizations.ui

import kotlinx.coroutines.CoroutineScope

class RefreshInvitationsAction(private val owner: NoOrganizationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Every invocation hands the refresher true, whatever state the view model is in.
        owner.invitationsRepository.syncInvitations(true)
    }
}
