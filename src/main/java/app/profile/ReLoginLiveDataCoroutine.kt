package app.profile

import app.resource.Resource
import kotlin.coroutines.Continuation

/**
 * Calls the provider directly instead of the gateway's authenticatedActionWithRefresh wrapper.
 */
internal suspend fun ProfileViewModel.reLoginLiveData(password: String) =
    authorizationProvider.reLogin(password)

/**
 * reLoginLiveData as a suspending block for BaseViewModel.asyncLiveData; completion is not used.
 */
@Suppress("UNUSED_PARAMETER")
class ReLoginLiveDataCoroutine(
    private val viewModel: ProfileViewModel,
    private val password: String,
    completion: Continuation<*>?
) : suspend () -> Resource<Unit> {
    override suspend fun invoke() = viewModel.reLoginLiveData(password)
}
