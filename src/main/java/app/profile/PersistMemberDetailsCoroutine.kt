/*
 * Saves a member through the authorization provider's member repository, then reports OK with Unit
 * data on the given LiveData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.resource.Status
import app.welnetro.organizations.persistence.Member

internal suspend fun ProfileViewModel.persistUpdatedMemberDetails(
    member: Member,
    operationResult: MutableLiveData<Resource<Unit?>>
) {
    authorizationProvider.memberRepository.saveMember(member)
    // Reached only if saveMember returns without throwing.
    operationResult.value = Resource(Status.OK, data = Unit)
}
