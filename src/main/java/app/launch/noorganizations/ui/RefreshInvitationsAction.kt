/*
 * Asks the owner view model's invitations repository to sync, passing true.
 */
package app.launch.noorganizations.ui

class RefreshInvitationsAction(private val owner: NoOrganizationsViewModel) {
    suspend operator fun invoke() {
        owner.invitationsRepository.syncInvitations(true)
    }
}
