/*
 * Fetches the current user and turns the reply into the member together with that member's privacy
 * settings. The request is queued with a ResponseToDeferred handler, and the caller suspends on
 * the handler's await until the reply has been mapped.
 */
package app.profile.data

import app.resource.Resource
import app.resource.Status
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.login.persistence.Settings
import app.welnetro.organizations.members.network.MemberResponse
import app.welnetro.organizations.persistence.Member
import retrofit2.Response

class GetMemberAndPrivacyBlock(
    private val gateway: ProfileGateway,
) {


    suspend operator fun invoke(token: String): Resource<MemberWithSettings> {
        val memberCallback = MemberSettingsResponseHandler()
        gateway.profileApi.getCurrentUser(token).enqueue(memberCallback)
        return memberCallback.await()
    }

    class MemberSettingsResponseHandler : ResponseToDeferred<MemberResponse, MemberWithSettings>() {

        override fun onSuccess(
            body: MemberResponse?,
            response: Response<MemberResponse>
        ): Resource<MemberWithSettings> {
            @Suppress("UNCHECKED_CAST")
            val mapObject = body as MemberResponse?
            val memberWithSettings = mapObject?.settings?.let { settings ->
                val privacySettings = Settings.from(settings)
                MemberWithSettings(
                    Member.from(mapObject),
                    privacySettings
                )
            }
            // EMPTY carries the same message in both cases.
            return if (memberWithSettings == null) {
                Resource(Status.EMPTY, "null object")
            } else {
                Resource(Status.OK, data = memberWithSettings)
            }
        }
    }
}
