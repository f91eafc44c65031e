/*
 * Writes the selected organization id, which may be null, to the provider's
 * authorizationRepository. The class keeps the provider and the id so the write can run later as a
 * coroutine body; it takes its continuation parameter but never stores it.
 */
package app.organizations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun OrganizationProviderImpl.persistSelectedOrganization(selectedId: Int?) {
    authorizationRepository.setOrganizationId(selectedId)
}

/** The coroutine setActiveOrganization launches to store the selected id. */
internal class PersistSelectedOrganizationCoroutine(
    private val provider: OrganizationProviderImpl,
    private val selectedId: Int?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.persistSelectedOrganization(selectedId)
}
