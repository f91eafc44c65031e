/*
 * Holds a member record whose contact, avatar and settings fields default to null; avatarUrl
 * normalises the avatar link and empty makes a placeholder.
 */
package app.welnetro.organizations.members.network

import app.welnetro.login.network.SettingsResponse

data class MemberResponse(
    val first_name: String,
    val last_name: String,
    val email: String? = null,
    val mobile_telephone: String? = null,
    val bio: String? = null,
    val avatar: Avatar? = null,
    val settings: SettingsResponse? = null,
    val is_new: Boolean,
    val id: Int
) {
    data class Avatar(val url: String?)

    /**
     * Null when avatar or url is null or the url is blank, like " ", so callers need one null
     * check.
     */
    val avatarUrl: String?
        get() = avatar?.url?.takeIf { it.isNotBlank() }

    companion object {
        /**
         * The member id reuses organizationId, and is_new is false.
         */
        fun empty(organizationId: Int) = MemberResponse(
            first_name = "first",
            last_name = "last",
            is_new = false,
            id = organizationId
        )
    }
}
