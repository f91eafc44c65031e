package app.profile

import app.profile.data.ChangePrivacyBlock
import app.welnetro.login.persistence.Settings

/**
 * This block takes the settings before the gateway, unlike the other blocks.
 */
internal suspend fun ProfileViewModel.changePrivacySettings(settings: Settings) =
    profileGateway.authenticatedActionWithRefresh(block = ChangePrivacyBlock(settings, profileGateway)::invoke)
