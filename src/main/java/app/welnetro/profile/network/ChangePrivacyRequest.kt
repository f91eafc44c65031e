/*
 * Nests a SettingsResponse from the login package inside a user object as a privacy change
 * request.
 */
package app.welnetro.profile.network

import app.welnetro.login.network.SettingsResponse

data class ChangePrivacyRequest(
    val user: MemberPrivacy
) {
    /**
     * User object containing the settings object.
     */
    data class MemberPrivacy(
        val settings: SettingsResponse
    )

    companion object {
        /**
         * Stores the given settings reference directly in the nested user object.
         */
        fun build(settings: SettingsResponse): ChangePrivacyRequest {
            return ChangePrivacyRequest(
                user = MemberPrivacy(settings = settings)
            )
        }
    }
}
