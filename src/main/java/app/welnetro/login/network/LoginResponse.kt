/*
 * Carries the logged-in user's member data returned by a login call.
 */
package app.welnetro.login.network

import app.welnetro.organizations.members.network.MemberResponse

data class LoginResponse(
    val user: MemberResponse
)
