/*
 * Turns a successful organization response into an OrganizationWithMenus resource. The
 * organization comes from the body's toEntity. The menus come from flattening every menu's
 * entities, each tagged with the organizationId given to the constructor rather than one read from
 * the body.
 */
package app.membership.network

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.network.OrganizationResponse
import app.welnetro.organizations.persistence.Organization
import retrofit2.Response

class GetOrganizationResponseHandler(private val organizationId: Int) : ResponseToDeferred<OrganizationResponse, OrganizationWithMenus>() {
    override fun onSuccess(inputBody: OrganizationResponse?, responseRaw: Response<OrganizationResponse>): Resource<OrganizationWithMenus> {
        val organizationResponse = inputBody as OrganizationResponse?
        val organization: Organization? = organizationResponse?.toEntity()

        val menus = organizationResponse?.menus?.flatMap {
            it.toEntities(organizationId)
        }

        // The result is EMPTY if the body is null or if either the organization or the menus list
        // comes out null; an empty menus list still gives OK with no menus.
        return if (organization == null || menus == null) {
            Resource(Status.EMPTY, details = "null object")
        } else {
            Resource(Status.OK, data = OrganizationWithMenus(organization, menus))
        }
    }
}
