/*
 * Loads organization data for the club screen from the network into local repositories, and skips
 * a call when its CacheRefreshPolicy says the data is not stale. The init block injects
 * dependencies before organizationsData is set, because property initializers run in declaration
 * order and that initializer reads organizationCacheCheck. The organization list is kept under key
 * 0 in its policy, while menus and featured members are keyed by organization id.
 */
package app.organizations.club

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import app.cache.CacheRefreshPolicy
import app.common.ui.BaseViewModel
import app.common.ui.asyncLiveData
import app.organizations.OrganizationProvider
import app.membership.network.AuthenticatedMembersRequest
import app.membership.network.FeaturedMembersFunction
import app.membership.network.GetOrganizationCoroutine
import app.membership.network.OrganizationGatewayImpl
import app.organizations.persistence.MemberRepository
import app.organizations.persistence.MenuRepository
import app.organizations.persistence.OrganizationRepository
import app.resource.Resource
import app.welnetro.organizations.persistence.Organization
import javax.inject.Inject

@Suppress("RedundantSuspendModifier")
class ClubViewModel(application: Application)
    : BaseViewModel(application) {

    @Inject lateinit var organizationProvider: OrganizationProvider

    @Inject lateinit var organizationRepository: OrganizationRepository
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var menuRepository: MenuRepository

    @Inject lateinit var gateway: OrganizationGatewayImpl

    @Inject lateinit var organizationCacheCheck: CacheRefreshPolicy
    @Inject lateinit var singleOrganizationCacheCheck: CacheRefreshPolicy
    @Inject lateinit var featuredMembersCacheCheck: CacheRefreshPolicy

    init {
        dependencyInjector.inject(this)
    }

    /**
     * When the list is not stale, the async data returns success without a network call; otherwise
     * it runs refreshOrganizations.
     */
    @JvmField
    val organizationsData: LiveData<Resource<Unit>> = asyncLiveData(if(!organizationCacheCheck.isStale(0)) {
            Log.d("ClubViewModel", "organization response cached");
            { Resource.success(Unit) }
        } else ::refreshOrganizations)

    private suspend fun refreshOrganizations(): Resource<Unit> {
        val result = gateway.getOrganizations()
        Log.d("ClubViewModel", "refreshed organizations $result")
        // Only a response that carries data is saved and marks the cache refreshed; a failed
        // response leaves the policy unmarked, and its mapped result still reaches
        // organizationsData.
        result.data?.let { saveOrganizations(it) }
        return result.mapToUnit()
    }

    suspend fun saveOrganizations(list: List<Organization>) {
        organizationRepository.replaceOrganizations(list)
        organizationCacheCheck.markRefreshed(0)
    }

    suspend fun refreshFeaturedMembers(organizationId: Int) {
        val response = gateway.authenticatedCall(
            AuthenticatedMembersRequest(FeaturedMembersFunction(gateway.service))
        )
        // Members are replaced and the policy is marked for this organization id only when the
        // response has data.
        response.data?.let {
            memberRepository.replaceMembers(it)
            featuredMembersCacheCheck.markRefreshed(organizationId)
        }
    }

    suspend fun refreshMenus(organizationId: Int) {
        val response = gateway.authenticatedActionWithRefresh(
            block = GetOrganizationCoroutine(gateway, organizationId))
        response.data?.let {
            // The menus from the single-organization response replace the stored menu items for
            // that id.
            menuRepository.organizationDao.replaceMenuItems(organizationId, it.menus)
            singleOrganizationCacheCheck.markRefreshed(organizationId)
        }
    }
}
