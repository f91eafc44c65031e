/*
 * Removes the avatar through the gateway's authenticated action with refresh, and wraps that call
 * as a no-argument suspending block returning Resource<Member>.
 */
package app.profile

import app.profile.data.RemoveAvatarBlock
import app.resource.Resource
import app.welnetro.organizations.persistence.Member
import kotlin.coroutines.Continuation

/**
 * RemoveAvatarBlock needs only the gateway, so this action takes no arguments.
 */
internal suspend fun ProfileViewModel.removeAvatar() =
    profileGateway.authenticatedActionWithRefresh(block = RemoveAvatarBlock(profileGateway)::invoke)

/**
 * removeAvatar as a suspending block for BaseViewModel.launchAsLiveData; completion is not used.
 */
@Suppress("UNUSED_PARAMETER")
class RemoveAvatarCall(
    private val viewModel: ProfileViewModel,
    completion: Continuation<*>?
) : suspend () -> Resource<Member> {
    override suspend fun invoke() = viewModel.removeAvatar()
}
