/*
 * Supplies the profile screen with live member, settings, theme and profile data, and runs two
 * one-shot operations that each report a Resource<Unit?> through a new MediatorLiveData.
 * refreshProfileAndPrivacy turns a privacy-settings fetch into LiveData and forwards its outcome.
 * loadProfileFromUri Base64-encodes the picked image and passes it to updateAvatar through
 * AvatarSyncCallback, which hands the resulting member to launchMemberSync to persist in
 * viewModelScope. ProfileFlow and MemberProfileCollector map each member emission to
 * ProfileViewData.
 */
package app.profile

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import app.resource.VersionDetails
import app.common.ui.BaseViewModel
import app.common.ui.asyncLiveData
import app.welnetro.common.ui.observeSource
import app.welnetro.login.auth.AuthenticationProvider
import app.welnetro.login.auth.DataClearer
import app.welnetro.login.persistence.Settings
import app.welnetro.organizations.persistence.Member
import app.profile.data.ProfileRemoteSource
import app.profile.data.fetchPrivacySettings
import app.invitations.providers.InvitationRepository
import app.invitations.refreshers.InvitationSyncer
import app.theme.ThemeDetails
import app.theme.ThemeDetailsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProfileViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    internal lateinit var authorizationProvider: AuthenticationProvider
    @Inject
    internal lateinit var invitationsRefresher: InvitationSyncer
    @Inject
    internal lateinit var invitationsProvider: InvitationRepository
    @Inject
    internal lateinit var profileGateway: ProfileRemoteSource
    @Inject
    internal lateinit var sessionStore: DataClearer
    @Inject
    internal lateinit var themeProvider: ThemeDetailsProvider

    /**
     * Must stay above the property initializers below, because they run in declaration order and
     * reading a lateinit field before inject fills it throws UninitializedPropertyAccessException.
     */
    init {
        getDependencyInjector().inject(this)
    }

    /**
     * Collects observeMember separately from profileState, and each LiveData runs its own
     * collection only while it has active observers.
     */
    val member: LiveData<Member?> = authorizationProvider.memberRepository.observeMember().asLiveData()

    @JvmField val settings: LiveData<Settings> = authorizationProvider.observeSettings()

    @JvmField val profileState =
        ProfileFlow(
            authorizationProvider.memberRepository.observeMember()
        ).asLiveData()
    @JvmField val theme: LiveData<ThemeDetails?> = themeProvider.get()

    fun refreshProfileAndPrivacy(): LiveData<Resource<Unit?>> {
        diagnostics.debug("refreshing profile")
        val getPrivacySettings = suspend { profileGateway.fetchPrivacySettings() }
        val refresherLiveData = getPrivacySettings.asyncLiveData()

        // A new mediator is made for each call, so a caller sees only its own refresh, and its
        // source is followed only while the mediator itself is observed.
        return MediatorLiveData<Resource<Unit?>>().apply {
            observeSource(refresherLiveData) { network ->
                network.handle(
                    LoadProfileAction(this@ProfileViewModel, this),
                    { value = Resource(network.status) }
                )
                diagnostics.debug("profile refreshed")
            }
        }
    }

    /**
     * Adapts a Member collector into a ProfileViewData collector: a null member is forwarded as
     * null, and a missing email or phone becomes an empty string.
     */
    private class MemberProfileCollector(
        private val collector: FlowCollector<ProfileViewData?>
    ) : FlowCollector<Member?> {
        override suspend fun emit(value: Member?) {
            collector.emit(
                value?.run {
                    ProfileViewData(
                        this@run.fullName,
                        initials,
                        emailAddress.orEmpty(),
                        phoneNumber.orEmpty(),
                        avatarUrl,
                        VersionDetails("2022.01.07", 3000208, 0)
                    )
                }
            )
        }
    }

    private class ProfileFlow(
        private val uriFlow: Flow<Member?>
    ) : Flow<ProfileViewData?> {
        /**
         * Each collect starts a new collection of the member flow and wraps the downstream
         * collector, so values are mapped as they arrive and never buffered.
         */
        override suspend fun collect(collector: FlowCollector<ProfileViewData?>) {
            return uriFlow.collect(MemberProfileCollector(collector))
        }
    }

    fun loadProfileFromUri(uri: Uri): LiveData<Resource<Unit?>> = MediatorLiveData<Resource<Unit?>>().apply {
        val updateAvatarUseCase: (imageData: String) -> LiveData<Resource<Member?>> = { data: String ->
            suspend { updateAvatar(data) }.asyncLiveData()
        }
        diagnostics.warnWithDetails()
        val avatarOperationLiveData = MediatorLiveData<String>()
        runOnDb {
            // Reads the picked image and hands it on Base64-encoded
            val bytes = getApplication<Application>().contentResolver.openInputStream(uri)?.use { it.readBytes() }
            // postValue is used because this runs inside runOnDb rather than as a direct set.
            // NO_WRAP keeps the encoded string free of line breaks. If the stream cannot be
            // opened, null is posted.
            avatarOperationLiveData.postValue(bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
        }
        observeSource(
            avatarOperationLiveData,
            AvatarSyncCallback(
                this,
                updateAvatarUseCase,
                this@ProfileViewModel
            )
        )
    }

    private class AvatarSyncCallback(
        private val result: MediatorLiveData<Resource<Unit?>>,
        private val loadAvatar: (imageData: String) -> LiveData<Resource<Member?>>,
        private val viewModel: ProfileViewModel
    ) : (String) -> Unit {
        override fun invoke(avatarData: String) {
            // Each image string adds a new avatar-update LiveData as a source of the shared result
            // mediator. The first handle lambda passes the member on to launchMemberSync, and the
            // second posts only the network status.
            result.observeSource(loadAvatar(avatarData)) { network ->
                network.handle(
                    { member -> launchMemberSync(viewModel, member, result) },
                    { result.value = Resource(network.status) }
                )
            }
        }
    }

    companion object {
        /**
         * Starts a coroutine in the scope of [viewModel] that stores the [data] of the member
         * and posts the outcome to [destination].
         * */
        @JvmStatic fun launchMemberSync(
            viewModel: ProfileViewModel,
            data: Member?,
            destination: MediatorLiveData<Resource<Unit?>>
        ) {
            viewModel.viewModelScope.launch {
                // The job belongs to viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.persistUpdatedMemberDetails(data!!, destination)
            }
        }
    }
}
