/*
 * Converts a successful organization list response into Organization entities, with one toEntity
 * call per element in the same order.
 */
package app.membership.network

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.network.OrganizationResponse
import app.welnetro.organizations.persistence.Organization
import retrofit2.Response

class OrganizationListResponseHandler : ResponseToDeferred<List<OrganizationResponse>, List<Organization>>() {
    override fun onSuccess(inputBody: List<OrganizationResponse>?, responseRaw: Response<List<OrganizationResponse>>): Resource<List<Organization>> {
        val list = (inputBody as List<OrganizationResponse>?)?.map {
            it.toEntity()
        }

        // Only a null body gives EMPTY; an empty array becomes OK with an empty list.
        if (list == null) {
            return Resource(Status.EMPTY, details = "null object")
        } else {
            return Resource(Status.OK, data = list)
        }
    }
}
