/*
 * Wraps member details in a user field for a profile update.
 */
package app.welnetro.profile.network

data class UpdateRequest(val user: MemberDetailsRequest)
