/*
 * Sends a member details request through the gateway's authenticated action with refresh, and
 * wraps the call as a no-argument suspending block returning Resource<Member>.
 */
package app.profile

import app.profile.data.ProfileUpdateRoutine
import app.welnetro.profile.network.MemberDetailsRequest
import app.resource.Resource
import app.welnetro.organizations.persistence.Member
import kotlin.coroutines.Continuation

internal suspend fun ProfileViewModel.update(details: MemberDetailsRequest) =
    profileGateway.authenticatedActionWithRefresh(block = ProfileUpdateRoutine(profileGateway, details)::invoke)

/**
 * update as a suspending block for BaseViewModel.liveDataOf; completion is not used.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateDetailsCoroutine(
    private val viewModel: ProfileViewModel,
    private val details: MemberDetailsRequest,
    completion: Continuation<*>?
) : suspend () -> Resource<Member> {
    // The details are fixed at construction, so every invoke sends the same request again.
    override suspend fun invoke() = viewModel.update(details)
}
