package app.membership.network

import app.invitations.model.Invitation
import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.network.InvitationResponse
import retrofit2.Response

class InvitationListResponseHandler : ResponseToDeferred<List<InvitationResponse>, List<Invitation>>() {
    override fun onSuccess(inputBody: List<InvitationResponse>?, responseRaw: Response<List<InvitationResponse>>): Resource<List<Invitation>> {
        (inputBody as List<InvitationResponse>?)?.map {
            Invitation(
                id = it.id,
                organizationId = it.organization.id,
                token = it.token,
                organizationName = it.organization.name,
                coverImageUrl = it.organization.cover_image.sixteenToNine.url,
                logoImageUrl = it.organization.logo.oneToOne.url,
                organization = it.organization.toEntity(),
            )
        }.let {
            // This return leaves onSuccess. A null body gives EMPTY, while an empty list is still
            // OK with no items.
            if (it == null) return Resource(Status.EMPTY, message = "null object")
            return Resource(Status.OK, data = it)
        }
    }
}

// Named arguments for the Java constructor of Invitation.
private fun Invitation(id: Int, organizationId: Int, token: String, organizationName: String, coverImageUrl: String?, logoImageUrl: String?, organization: app.welnetro.organizations.persistence.Organization) =
    app.invitations.model.Invitation(id, organizationId, token, organizationName, coverImageUrl, logoImageUrl, organization)
