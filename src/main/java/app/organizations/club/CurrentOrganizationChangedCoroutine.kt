/*
 * When the active organization changes, refreshes its menus and then its featured members, each
 * only if its cache policy reports that id as stale. It then calls stopLoading, even when both
 * refreshes were skipped. FeaturedMembersLoader wraps this as a coroutine body.
 */
package app.organizations.club

import app.common.stopLoading
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ClubViewModel.currentOrganizationChanged(organizationId: Int) {
    if(singleOrganizationCacheCheck.isStale(organizationId)) refreshMenus(organizationId)
    if(featuredMembersCacheCheck.isStale(organizationId)) refreshFeaturedMembers(organizationId)
    loading.stopLoading()
}

/** The coroutine ActiveClubChangeObserver launches for each new active organization id. */
internal class FeaturedMembersLoader(
    private val viewModel: ClubViewModel,
    private val organizationId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.currentOrganizationChanged(organizationId)
}
