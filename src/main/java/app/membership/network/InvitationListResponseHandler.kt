/*
 * Maps a successful invitation list response to Invitation models. Each model copies the entry's
 * id and token and takes the name, the sixteenToNine cover URL, the oneToOne logo URL and the
 * organization entity from the entry's nested organization.
 */
package app.membership.network

import app.invitations.model.Invitation
import app.invitations.providers.Invitation
import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.network.InvitationResponse
import retrofit2.Response

class InvitationListResponseHandler : ResponseToDeferred<List<InvitationResponse>, List<Invitation>>() {
    override fun onSuccess(inputBody: List<InvitationResponse>?, responseRaw: Response<List<InvitationResponse>>): Resource<List<Invitation>> {
        (inputBody as List<InvitationResponse>?)?.map {
            Invitation(
                invitationId = it.id,
                organizationId = it.organization.id,
                token = it.token,
                name = it.organization.name,
                coverUrl = it.organization.cover_image.sixteenToNine.url,
                logoUrl = it.organization.logo.oneToOne.url,
                organization = it.organization.toEntity(),
            )
        }.let {
            // These returns leave onSuccess itself, not just the let block. A null body gives
            // EMPTY, while an empty list gives OK with an empty list.
            if (it == null) return Resource(Status.EMPTY, details = "null object")
            return Resource(Status.OK, data = it)
        }
    }
}
