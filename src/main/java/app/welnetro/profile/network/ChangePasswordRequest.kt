/*
 * Nests a new password inside a user object.
 */
package app.welnetro.profile.network

data class ChangePasswordRequest(
    val user: ChangePasswordUser
) {
    /**
     * User object containing the password value.
     */
    data class ChangePasswordUser(val password: String)

    companion object {
        /**
         * Passes the password through unchanged, with no length or emptiness checks.
         */
        fun build(newPassword: String): ChangePasswordRequest {
            return ChangePasswordRequest(
                user =
                    ChangePasswordUser(password = newPassword)
            )
        }
    }
}
