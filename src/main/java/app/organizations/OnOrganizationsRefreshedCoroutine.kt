package app.organizations

import android.os.Handler
import android.os.Looper
import app.resource.InvokeRunnable
import app.welnetro.organizations.persistence.Organization

internal suspend fun OrganizationProviderImpl.onOrganizationsRefreshed(organizations: List<Organization>) {
    val lastSelected = authorizationRepository.getUserId()
    // Falls back to the first organization when none matches the stored id; an empty list throws
    // NoSuchElementException.
    val action = {
        val newActive = organizations.find { lastSelected != null && it.id == lastSelected }
        setActiveOrganization(newActive ?: organizations.first(),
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
