/*
 * Pairs an invitation's token and id with its organization.
 */
package app.welnetro.organizations.network

data class InvitationResponse(
    val token: String,
    val organization: OrganizationResponse,
    val id: Int
)
