package app.membership.network

import app.resource.Resource

/**
 * This is an extension on OrganizationGateway and depends on its internal api property.
 */
internal suspend fun OrganizationGateway.getOrganization(
    organizationId: Int
): Resource<OrganizationWithMenus> {
    return authenticatedActionWithRefresh {

        val call = api.getOrganization(it, organizationId)
        val deferred = GetOrganizationResponseHandler(organizationId)
        call.enqueue(deferred)
        deferred.await()
    }
}
