/*
 * Gateway for organization membership requests. It creates a MembershipApi from Retrofit, exposes
 * it under two names and lists organizations through the base class's authenticated action. The
 * getOrganization extension in this package reaches the same api through the OrganizationGateway
 * alias.
 */
package app.membership.network

import app.network.BaseAuthenticatedGateway
import app.organizations.OrganizationProvider
import app.resource.Resource
import app.welnetro.login.auth.AuthenticationProvider
import app.welnetro.organizations.persistence.Organization
import retrofit2.Retrofit

class OrganizationGatewayImpl(
    retrofit: Retrofit,
    authorizationProvider: AuthenticationProvider,
    organizationProvider: OrganizationProvider
) : BaseAuthenticatedGateway(authorizationProvider, organizationProvider) {

    internal val api = retrofit.create(MembershipApi::class.java)

    /** The name the view models read api under. */
    internal val service get() = api

    suspend fun getOrganizations(): Resource<List<Organization>> =
        authenticatedActionWithRefresh {

            val call = api.getOrganizations(it)
            val deferred = OrganizationListResponseHandler()
            call.enqueue(deferred)
            deferred.await()
        }
}

/** The name the getOrganization extension gives the gateway. */
typealias OrganizationGateway = OrganizationGatewayImpl
