/*
 * Sends updated member details to the profile API and returns the updated Member as a Resource.
 * invoke wraps the details in an UpdateRequest, enqueues the call, and suspends until the response
 * handler completes.
 */
package app.profile.data

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.members.network.MemberResponse
import app.welnetro.organizations.persistence.Member
import app.welnetro.profile.network.MemberDetailsRequest
import app.welnetro.profile.network.UpdateRequest
import retrofit2.Response

class ProfileUpdateRoutine(
    private val gateway: ProfileGateway,
    private val request: MemberDetailsRequest,
) {

    suspend operator fun invoke(token: String): Resource<Member> {
        val call = gateway.profileApi.update(token, UpdateRequest(request))
        val handler = MemberResponseHandler()
        // enqueue runs the call asynchronously, and await then suspends on the handler's result.
        call.enqueue(handler)
        return handler.await()
    }

    private class MemberResponseHandler : ResponseToDeferred<MemberResponse, Member>() {

        /**
         * A missing body, or one that Member.from cannot map, gives EMPTY with "null object"; any
         * mapped member gives OK with that member as data.
         */
        override fun onSuccess(body: MemberResponse?, response: Response<MemberResponse>): Resource<Member> {
            val member = body?.let { Member.from(it) }
            return if (member == null) {
                Resource(Status.EMPTY, details = "null object")
            } else {
                Resource(Status.OK, data = member)
            }
        }
    }
}
