/*
 * Holds login state for the screen: loginResult is the one stream the login actions post to, and
 * loadingState derives a loading flag from it. Dependencies are injected at construction,
 * credential login is delegated to LoginAction, fetched organizations are stored before success is
 * posted, and help pages open in a Custom Tab.
 */
package app.login

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.ui.ActionRunnable
import app.common.ui.BaseViewModel
import app.membership.network.OrganizationGatewayImpl
import app.organizations.OrganizationProvider
import app.welnetro.organizations.persistence.Organization
import app.organizations.persistence.OrganizationRepository
import app.resource.Resource
import app.resource.Status
import app.welnetro.ClubApp
import app.welnetro.login.auth.AuthPage
import app.welnetro.login.auth.AuthenticationProvider
import app.welnetro.login.auth.AuthenticationUri
import app.welnetro.login.auth.DataClearer
import app.welnetro.memberapp.R
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject

class LoginViewModel(application: Application) : BaseViewModel(application) {
    val loginResult = MediatorLiveData<Resource<Unit>>()
    val pendingWork get() = diagnostics
    /**
     * True only while the latest result has status LOADING; every other status, errors included,
     * maps to false.
     */
    val loadingState: LiveData<LoginViewData> = loginResult.map {
        LoginViewData(
            it.status == Status.LOADING
        )
    }

    @Inject
    lateinit var provider: AuthenticationProvider

    @Inject
    lateinit var organizationGateway: OrganizationGatewayImpl

    @Inject
    internal lateinit var organizationRepository: OrganizationRepository

    @Inject
    internal lateinit var sessionStore: OrganizationProvider

    @Inject
    internal lateinit var dataClearer: DataClearer

    @Inject
    internal lateinit var uri: AuthenticationUri

    /**
     * Must run before any lateinit field is read, or that access throws
     * UninitializedPropertyAccessException.
     */
    init {
        dependencyInjector.inject(this)
    }

    internal suspend fun applyOrganizations(organizations: List<Organization>) {
        // Awaited before OK is posted, so observers reacting to success find the organizations
        // already stored.
        organizationRepository.replaceOrganizations(organizations)
        // Both branches post the same OK result; a non-empty list goes through handler, an empty
        // one posts directly.
        if (organizations.any()) {
            val context = getApplication<ClubApp>().applicationContext
            // Report the result on the main thread.
            handler.post(ActionRunnable {
                loginResult.postValue(Resource(Status.OK, data = Unit))
            })
        } else {
            loginResult.postValue(Resource(Status.OK, data = Unit))
        }
    }

    /**
     * Each call builds a fresh LoginAction bound to this view model.
     */
    internal suspend fun login(username: String, password: String) = LoginAction(this, username, password)()

    fun openCustomTab(activity: Activity, type: AuthPage) {
        // Used as an expression, so the when must cover every AuthPage value.
        val url = when (type) {
            AuthPage.ForgotPassword -> uri.forgotPasswordUrl
            AuthPage.SignUp -> uri.signUpUrl
            AuthPage.ConfirmationCode -> uri.resendConfirmationCodeUrl
            AuthPage.UnlockInstructions -> uri.resendUnlockInstructionsUrl
        }
        // This local uri shadows the injected field from here on.
        val uri = Uri.parse(url)

        val toolbarColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        val statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)

        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setToolbarColor(toolbarColor)
            setSecondaryToolbarColor(statusBarColor)
        }.build()

        customTabsIntent.intent.data = uri
        // The activity receives request code 10001 in onActivityResult.
        activity.startActivityForResult(customTabsIntent.intent, 10001)
    }
}
