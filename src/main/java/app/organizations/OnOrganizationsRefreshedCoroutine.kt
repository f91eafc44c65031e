package app.organizations

import android.os.Handler
import android.os.Looper
import app.resource.InvokeRunnable
import app.welnetro.organizations.persistence.Organization
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun OrganizationProviderImpl.onOrganizationsRefreshed(organizations: List<Organization>) {
    val lastSelected = authorizationRepository.getLastSelectedOrganizationId()
    // Falls back to the first organization when none matches the stored id; an empty list selects
    // none.
    val action = {
        val newActive = organizations.find { lastSelected != null && it.id == lastSelected }
        setActiveOrganization(newActive ?: organizations.firstOrNull(),
            "loaded ${organizations.size} organizations, last selected $lastSelected")
    }
    // Run directly when already on the main thread, otherwise post to it
    val mainLooper = Looper.getMainLooper()
    if (mainLooper.thread == Thread.currentThread()) {
        action()
    } else {
        // When posted, this returns before the selection is applied.
        Handler(mainLooper).post(InvokeRunnable(action))
    }
}

/** The coroutine OrganizationsListObserver launches for each new list of organizations. */
internal class OrganizationsChangedCoroutine(
    private val provider: OrganizationProviderImpl,
    private val organizations: List<Organization>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.onOrganizationsRefreshed(organizations)
}
