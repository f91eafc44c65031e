/*
 * Sends changed privacy settings through the gateway's authenticated action with refresh, and
 * wraps that call as a no-argument suspending block returning Resource<Unit>.
 */
package app.profile

import app.profile.data.ChangePrivacyBlock
import app.welnetro.login.persistence.Settings
import app.resource.Resource
import kotlin.coroutines.Continuation

/**
 * ChangePrivacyBlock holds the settings and the same gateway, and the gateway calls its invoke.
 */
internal suspend fun ProfileViewModel.changePrivacySettings(settings: Settings) =
    profileGateway.authenticatedActionWithRefresh(block = ChangePrivacyBlock(settings, profileGateway)::invoke)

/**
 * changePrivacySettings as a suspending block for BaseViewModel.launchAsLiveData; completion is not
 * used.
 */
@Suppress("UNUSED_PARAMETER")
class ChangePrivacyCall(
    private val viewModel: ProfileViewModel,
    private val settings: Settings,
    completion: Continuation<*>?
) : suspend () -> Resource<Unit> {
    override suspend fun invoke() = viewModel.changePrivacySettings(settings)
}
