/*
 * Wraps login credentials in a nested user object for the login request body.
 */
package app.welnetro.login.network

data class LoginRequest(val user: Companion.LoginUserDetails) {
    companion object {
        /**
         * The username is stored in the email field.
         */
        fun create(username: String, password: String) =
            LoginRequest(LoginUserDetails(username, password))

        data class LoginUserDetails(val email: String, val password: String)
    }
}
