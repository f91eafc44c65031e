/*
 * Sends the stored email and phone-number visibility choices to the profile API as a privacy
 * change and returns only whether it worked, as a Unit resource.
 */
package app.profile.data

import app.resource.Resource
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.login.network.SettingsResponse
import app.welnetro.login.persistence.Settings
import app.welnetro.profile.network.ChangePrivacyRequest

class ChangePrivacyBlock(
    private val settings: Settings,
    private val gateway: ProfileGateway,
) {

    suspend operator fun invoke(token:String): Resource<Unit> {
        // Read at call time from the Settings given at construction.
        val settingsResponse =
            SettingsResponse.from(settings.emailVisibility, settings.phoneNumberVisibility)
        val privacyRequest = ChangePrivacyRequest.build(settingsResponse)
        return ResponseToDeferred.Companion.unitResponse(gateway.profileApi.changePrivacy(token, privacyRequest))
    }
}
