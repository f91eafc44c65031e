/*
 * Uploads a new avatar for the current member and returns the updated Member as a Resource. invoke
 * builds the request from the stored URI, enqueues the call with a handler, and suspends on the
 * handler's await until the response arrives.
 */
package app.profile.data

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.members.network.MemberResponse
import app.welnetro.organizations.persistence.Member
import app.welnetro.profile.network.AvatarUpdateRequest
import retrofit2.Response

class AvatarUpdateRoutine(
    private val gateway: ProfileGateway,
    private val avatarUri: String,
) {

    suspend operator fun invoke(token: String): Resource<Member> {
        val call = gateway.profileApi.updateAvatar(token, AvatarUpdateRequest.build(avatarUri))
        val handler = AvatarResponseHandler()
        // The handler receives the callback from enqueue and completes the value that await
        // suspends on.
        call.enqueue(handler)
        return handler.await()
    }

    private class AvatarResponseHandler : ResponseToDeferred<MemberResponse, Member>() {

        /**
         * A null body, or one that Member.from maps to null, yields EMPTY with the details "null
         * object". Otherwise the result is OK with the member.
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
