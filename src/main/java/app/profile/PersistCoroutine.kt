/*
 * Saves a member and settings through the authorization provider's repositories, then posts OK to
 * the given LiveData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.resource.Status
import app.welnetro.login.persistence.Settings
import app.welnetro.organizations.persistence.Member

internal suspend fun ProfileViewModel.persist(
    member: Member,
    settings: Settings,
    operationResult: MutableLiveData<Resource<Unit>>
) {
    authorizationProvider.memberRepository.saveMember(member)
    authorizationProvider.repository.saveSettings(settings)
    // Set only after both saves return; assigning value must happen on the main thread.
    operationResult.value = Resource(Status.OK, data = Unit)
}
