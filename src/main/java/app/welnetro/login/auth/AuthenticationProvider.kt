/*
 * Signs a user in and out against a remote auth service and keeps the returned token, credentials
 * and member record in local storage. login waits on a response handler, saves any returned
 * details and reduces the result to a unit resource. reLogin and refreshAuthorizationToken replay
 * login with stored credentials.
 */
package app.welnetro.login.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.login.authorization.AuthSettingsDao
import app.welnetro.login.network.LoginRequest
import app.welnetro.login.network.AuthServiceHolder
import app.welnetro.login.network.SignInResponseHandler
import app.welnetro.login.network.UserDetails
import app.welnetro.login.persistence.AuthDetails
import app.welnetro.login.persistence.Settings
import app.organizations.persistence.MemberRepository
import app.resource.Resource
import app.resource.Status

class AuthenticationProvider(
        private val gateway: AuthServiceHolder,
        val repository: AuthSettingsDao,
        val memberRepository: MemberRepository
) {

    suspend fun login(username: String, password: String): Resource<Unit> {
        val request = LoginRequest.create(username, password)

        val loginResponse = gateway.service.signIn(request)

        val handler = SignInResponseHandler()
        loginResponse.enqueue(handler)
        // Details are saved only when the result carries data, and the status is still returned
        // through mapToUnit.
        val result = handler.await()

        result.data?.let {
            saveAuthTokenAndMemberDetails(it, username, password)
        }

        return result.mapToUnit()
    }

    suspend fun logout() {
        // With no stored token, logout returns without a network call.
        val call = repository.getAuthorizationToken() ?: return

        val response = gateway.service.signOut(call)
        ResponseToDeferred.Companion.unitResponse(response)
    }

    suspend fun reLogin(password: String): Resource<Unit> {
        // Only the stored username is reused and the caller supplies the password. A missing
        // credentials row yields an EMPTY resource.
        val credentials = repository.getCredentials() ?: return Resource(Status.EMPTY, "null object")
        return login(credentials.username, password)
    }

    suspend fun refreshAuthorizationToken(): String? {
        val oldCredentials = repository.getCredentials() ?: return null
        val authResponse = login(oldCredentials.username, oldCredentials.password)
        // The token is read back from storage because a successful login has just saved it.
        return if (authResponse.isSuccessful) {
            repository.getAuthorizationToken()
        } else {
            null
        }
    }

    suspend fun saveAuthTokenAndMemberDetails(userDetails: UserDetails, username: String, password: String) {

        val userId = repository.getLastSelectedOrganizationId()
        val newAuth = AuthDetails(userDetails.authToken, username, password, userId, userDetails.settings, userDetails.userId)
        repository.saveAuth(newAuth)

        val member =userDetails.member
            memberRepository.insertMember(member)
    }

    // Only stored settings are posted: with no auth row the LiveData stays empty.
    fun observeSettings(): LiveData<Settings> = MediatorLiveData<Settings>().apply {
        addSource(repository.observeSettings(), SettingsSubscriber(this))
    }
}
