package app.organizations.club

import app.resource.markLoaded

internal suspend fun ClubViewModel.currentOrganizationChanged(organizationId: Int) {
    if(singleOrganizationCacheCheck.isStale(organizationId)) refreshAlreRen(organizationId)
    if(featuredMembersCacheCheck.isStale(organizationId)) refreshFeaturedMembers(organizationId)
    // Marked loaded even when a refresh returned no data.
    loadingState.markLoaded()
}
