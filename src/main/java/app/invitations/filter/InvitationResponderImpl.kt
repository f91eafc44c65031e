/*
 * Answers an invitation through the gateway, then brings the local stores in line with that
 * answer; the gateway's result is returned as is.
 */
package app.invitations.filter

import app.invitations.model.Invitation
import app.membership.network.InvitationGateway
import app.organizations.invitations.InvitationStore
import app.organizations.persistence.OrganizationRepository
import app.resource.Resource

class InvitationResponderImpl(
    private val gateway: InvitationGateway,
    private val cache: InvitationStore,
    private val organizationCache: OrganizationRepository
): InvitationResponder {

    override suspend fun respond(invitation: Invitation, shouldAccept: Boolean): Resource<Unit> {
        val res = gateway.respondToInvitation(invitation.token, shouldAccept)
        // On failure neither store is touched, so the invitation remains in the local store.
        if (res.success) {
            cache.remove(invitation.invitationId)
            if(shouldAccept){
                organizationCache.insertOrganization(invitation.organization)
            }
        }
        return res

    }
}
