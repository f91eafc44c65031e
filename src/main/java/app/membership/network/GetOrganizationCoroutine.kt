/*
 * Fetches one organization and its menus as a suspend call. The getOrganization extension runs a
 * GetOrganizationCoroutine inside the gateway's authenticated action, which passes in the token
 * string. The coroutine enqueues the request with a response handler and awaits that handler's
 * Resource.
 */
package app.membership.network

import app.resource.Resource

internal suspend fun OrganizationGateway.getOrganization(
    organizationId: Int
): Resource<OrganizationWithMenus> {
    return authenticatedActionWithRefresh {
        GetOrganizationCoroutine(this, organizationId)(it)
    }
}

/**
 * The block that fetches one organization with its menus, given the authorization token.
 */
internal class GetOrganizationCoroutine(
    gateway: OrganizationGateway,
    private val organizationId: Int
) : suspend (String) -> Resource<OrganizationWithMenus> {
    private val api = gateway.api

    override suspend fun invoke(it: String) = run {

        val call = api.getOrganization(it, organizationId)
        val deferred = GetOrganizationResponseHandler(organizationId)
        call.enqueue(deferred)
        deferred.await()
    }
}
