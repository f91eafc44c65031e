/*
 * Saves settings through the authorization provider's repository, then reports OK with Unit data
 * on the given LiveData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.resource.Status
import app.welnetro.login.persistence.Settings

internal suspend fun ProfileViewModel.persistUpdatedSettings(
    settings: Settings,
    operationResult: MutableLiveData<Resource<Unit>>
) {
    authorizationProvider.repository.saveSettings(settings)
    // Reached only if saveSettings returns without throwing.
    operationResult.value = Resource(Status.OK, data = Unit)
}
