/*
 * Logs in with the given credentials and routes the response: on success it fetches organizations
 * in a view-model coroutine and hands them to applyOrganizations, otherwise it posts the mapped
 * error and, for UNAUTHORIZED, also deletes user data.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.resource.Status
import kotlinx.coroutines.launch

internal class LoginAction(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke() = with(viewModel) {
        val response = provider.login(username, password)
        response.handle(
            {
                viewModel.database.warnWithDetails()
                // launch returns at once, so the failWithDetails call after handle runs before
                // this block finishes.
                viewModelScope.launch {
                    val result = organizationGateway.getOrganizations()
                    if (result.data != null) {
                        applyOrganizations(result.data)
                    } else {
                        viewModel.loginResult.postValue(result.mapToUnit())
                    }
                    viewModel.database.failWithDetails()
                }
            },
            {
                if (response.status == Status.UNAUTHORIZED) {
                    viewModelScope.launch {
                        dataClearer.deleteUserData()
                    }
                }
                // Posted without waiting for the deletion launched above.
                viewModel.loginResult.postValue(response.mapToUnit())
            }
        )
        viewModel.database.failWithDetails()
    }
}
