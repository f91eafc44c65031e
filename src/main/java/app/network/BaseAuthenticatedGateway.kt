/*
 * Runs network actions with an auth token and retries once with a refreshed token if the result is
 * UNAUTHORIZED. The default overload starts from the stored token, and the result-checking
 * overload decides whether to retry. authenticatedCall adds the active organization: it builds and
 * enqueues the request, and the callback's await result becomes the outcome.
 */
package app.network

import android.util.Log
import app.organizations.OrganizationProvider
import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.AuthenticatedRequest
import app.welnetro.login.auth.AuthenticationProvider

abstract class BaseAuthenticatedGateway(
    private val authorizationProvider: AuthenticationProvider,
    private val organizationProvider: OrganizationProvider
) {

    protected suspend fun <TOut> authenticatedAction(token: String,
                                                     action: suspend (String) -> Resource<TOut>,
                                                     refresh: Boolean): Resource<TOut> {

        val result = action(token)
        Log.v("AuthenticatedGateway", "authenticated action result is ${result.status}")

        // Only a first pass with the stored token arrives with refresh true. A rejected stored
        // token therefore leads to exactly one refresh and retry, and the retried result is
        // returned whatever its status.
        if (result.status == Status.UNAUTHORIZED && refresh) {
            return authenticatedAction(true, action)
        }

        return result

    }

    protected suspend fun <TOut> authenticatedAction(refresh: Boolean = false,
                                                     action: suspend (String) -> Resource<TOut>): Resource<TOut> {

        val token =
            if (refresh) {
                Log.v("AuthenticatedGateway", "refreshing auth token")
                authorizationProvider.refreshAuthorizationToken()
            } else {
                authorizationProvider.repository.getAuthorizationToken()
            }

        // A missing token, or a refresh that yields none, returns UNAUTHORIZED without running the
        // action.
        token ?: return Resource(status = Status.UNAUTHORIZED)

        // Passing !refresh stops a call that already refreshed from retrying again.
        return authenticatedAction(token, action, !refresh)
    }

    suspend fun <TOut> authenticatedActionWithRefresh(block: suspend (String) -> Resource<TOut>) = authenticatedAction(action = block)

    suspend fun <TNetwork, TOut> execute(request: AuthenticatedRequest<TNetwork, TOut>) = authenticatedCall(request)

    /**
     * Runs the request for the active organization, refreshing the auth token once
     * if the stored one is rejected.
     */
    suspend fun <TNetwork, TOut> authenticatedCall(request: AuthenticatedRequest<TNetwork, TOut>): Resource<TOut> {
        // A missing active organization returns NO_ORGANIZATION, which is not UNAUTHORIZED, so no
        // token refresh follows.
        return authenticatedAction { token ->

            val organizationId = organizationProvider.getActiveOrganizationId()
                ?: return@authenticatedAction Resource(Status.NO_ORGANIZATION)
            val networkCall = request.build(token, organizationId)
            val mappedResponse = AuthenticatedRequestMapper(request, organizationId)

            @Suppress("UNCHECKED_CAST")
            val callback = MappedResponseHandler<TNetwork, TOut>(mappedResponse as (TNetwork) -> TOut)

            Log.v("AuthenticatedGateway", networkCall.request().url.toString())

            // The callback gets the response, and its await result is checked for UNAUTHORIZED
            // like any other result.
            networkCall.enqueue(callback)

            callback.await()
        }
    }

}
