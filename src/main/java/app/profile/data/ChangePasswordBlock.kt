/*
 * Sends a password change for the password given at construction, using the token passed per call,
 * and reduces the reply to a Unit resource.
 */
package app.profile.data

import app.resource.Resource
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.profile.network.ChangePasswordRequest

class ChangePasswordBlock(
    private val gateway: ProfileGateway,
    private val password: String
) {
    suspend operator fun invoke(token: String): Resource<Unit> {
        return ResponseToDeferred.Companion.unitResponse(gateway.profileApi.changePassword(token, ChangePasswordRequest.build(password)))
    }
}
