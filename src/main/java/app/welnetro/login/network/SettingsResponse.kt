/*
 * Holds phone and email privacy visibility, each wrapped in its own setting object.
 */
package app.welnetro.login.network

data class SettingsResponse(
    val mobile_telephone_privacy: VisibilitySetting,
    val email_privacy: VisibilitySetting
) {
    companion object {
        /**
         * The arguments arrive email-first but are passed phone-first to match the constructor
         * order.
         */
        fun from(emailEnabled: Boolean, phoneEnabled: Boolean) = SettingsResponse(
            VisibilitySetting(phoneEnabled),
            VisibilitySetting(emailEnabled)
        )
    }
    data class VisibilitySetting(val visible: Boolean)
}
