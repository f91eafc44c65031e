/*
 * Restores a session from a stored authorization token: if one exists it posts a successful login
 * result and returns true.
 */
package app.login

import app.resource.Resource
import app.resource.Status

internal class AutoLoginAction(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(): Boolean {
        val token = viewModel.provider.repository.getAuthorizationToken()
        if (token != null) {
            viewModel.loginResult.postValue(Resource(Status.OK, data = Unit))
        }
        return token != null
    }
}
