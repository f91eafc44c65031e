/*
 * Holds the two contact-visibility flags, both false by default, built from a server settings
 * response.
 */
package app.welnetro.login.persistence

import app.welnetro.login.network.SettingsResponse

data class Settings (val emailVisibility: Boolean = false, val phoneNumberVisibility: Boolean = false) {
    companion object {
        fun fromResponse(
            settings: SettingsResponse
        ): Settings {
            // Only the visible flag of each privacy block is kept, in this order.
            return Settings(
                settings.email_privacy.visible,
                settings.mobile_telephone_privacy.visible
            )
        }
    }
}
