/*
 * Asks the profile API to update the avatar using a request built from an empty string, then maps
 * the returned member with its avatar cleared, reporting EMPTY when the reply has no body.
 */
package app.profile.data

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.organizations.members.network.MemberResponse
import app.welnetro.organizations.persistence.Member
import app.welnetro.profile.network.AvatarUpdateRequest
import retrofit2.Response

class RemoveAvatarBlock(
    private val gateway: ProfileGateway,
) {

    suspend operator fun invoke(token: String): Resource<Member> {
        val memberCallback = MemberResponseHandler()
        // The handler is enqueued before await, which suspends until the reply is mapped.
        gateway.profileApi.updateAvatar(token, AvatarUpdateRequest.build("")).enqueue(memberCallback)
        return memberCallback.await()
    }

    class MemberResponseHandler : ResponseToDeferred<MemberResponse, Member>() {

        override fun onSuccess(
            body: MemberResponse?,
            response: Response<MemberResponse>
        ): Resource<Member> {
            val data = (body as MemberResponse?)?.let {
                // avatarUrl is set to null locally whatever the server returned, so the result
                // always shows no avatar.
                Member.from(it).copy(avatarUrl = null)
            }
            return if (data == null) {
                Resource(Status.EMPTY, "null object")
            } else {
                Resource(Status.OK, data = data)
            }
        }
    }

}
