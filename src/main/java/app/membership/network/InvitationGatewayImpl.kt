/*
 * Gateway for invitations. It builds an InvitationApi from Retrofit and wraps each request in the
 * base class's authenticated action, which passes the token as the block's argument. Listing
 * enqueues the call with an InvitationListResponseHandler and awaits its result. Responding hands
 * the call to the shared unitResponse helper.
 */
package app.membership.network

import app.invitations.model.Invitation
import app.network.BaseAuthenticatedGateway
import app.organizations.OrganizationProvider
import app.resource.Resource
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.login.auth.AuthenticationProvider
import retrofit2.Retrofit

class InvitationGatewayImpl(
    retrofit: Retrofit,
    authorizationProvider: AuthenticationProvider,
    organizationProvider: OrganizationProvider
) : BaseAuthenticatedGateway(authorizationProvider, organizationProvider), InvitationGateway {

    private val api = retrofit.create(InvitationApi::class.java)

    override suspend fun fetchInvitations(): Resource<List<Invitation>> {
        return authenticatedActionWithRefresh {

            val call = api.getInvitations(it)
            val deferred = InvitationListResponseHandler()
            call.enqueue(deferred)
            deferred.await()
        }
    }

    override suspend fun respondToInvitation(token: String, accept: Boolean): Resource<Unit> {
        return authenticatedActionWithRefresh {

            // The Boolean becomes the action string the endpoint takes: true sends "accept" and
            // false sends "decline".
            val call = api.respondToInvitation(it, token, if (accept) "accept" else "decline")
            ResponseToDeferred.Companion.unitResponse(call)
        }
    }
}
