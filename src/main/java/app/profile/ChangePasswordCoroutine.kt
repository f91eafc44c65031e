/*
 * Sends a password change through the gateway's authenticated action with refresh, and wraps it as
 * a no-argument suspending block returning Resource<Unit>.
 */
package app.profile

import app.profile.data.ChangePasswordBlock
import app.resource.Resource
import kotlin.coroutines.Continuation

/**
 * The password is fixed in ChangePasswordBlock before the gateway runs its invoke.
 */
internal suspend fun ProfileViewModel.changePassword(password: String) =
    profileGateway.authenticatedActionWithRefresh(block = ChangePasswordBlock(profileGateway, password)::invoke)

/**
 * changePassword as a suspending block for BaseViewModel.asyncLiveData; completion is not used.
 */
@Suppress("UNUSED_PARAMETER")
class RefreshSettingsCoroutine(
    private val viewModel: ProfileViewModel,
    private val password: String,
    completion: Continuation<*>?
) : suspend () -> Resource<Unit> {
    override suspend fun invoke() = viewModel.changePassword(password)
}
