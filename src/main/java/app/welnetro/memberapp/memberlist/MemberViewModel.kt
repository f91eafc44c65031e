/*
 * Supplies members to the list screen on top of CachedListViewModel. The repository's observed
 * members are the displayed data, the gateway's authenticated request fetches remote members, and
 * saveItems writes fetched members into the repository. It also holds the current search query,
 * which the list fragment reads and updates. Dependencies are injected during construction.
 */
package app.welnetro.memberapp.memberlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheRefreshPolicy
import app.cache.CachedListViewModel
import app.membership.network.AllMembersFunction
import app.membership.network.AuthenticatedMembersRequest
import app.membership.network.OrganizationGatewayImpl
import app.organizations.persistence.MemberRepository
import app.resource.Diagnostics
import app.resource.Resource
import app.welnetro.organizations.persistence.Member
import javax.inject.Inject

class MemberViewModel(application: Application) : CachedListViewModel<Member>(application) {

    @Inject lateinit var gateway: OrganizationGatewayImpl
    @Inject lateinit var repository: MemberRepository
    @Inject lateinit var cacheCheck: CacheRefreshPolicy

    val searchQuery = MutableLiveData<String>()


    init {
        dependencyInjector.inject(this)
        // Starts empty, so readers such as the menu get "" rather than null.
        searchQuery.value = ""
    }

    fun search(search: String) {
        // Replaces the whole query on each call; observers of searchQuery receive every new value.
        searchQuery.value = search
    }

    // Suspend block that loads a single member from the local store
    fun get(id: Int) = suspend { repository.findMemberById(id) }

    override fun getData(): LiveData<List<Member>> {
        return repository.observeMembers()
    }

    override suspend fun fetchItems(): Resource<List<Member>> {
        // Builds the request from the gateway's own service and runs it through authenticatedCall,
        // returning its Resource unchanged.
        return with(gateway) { authenticatedCall(AuthenticatedMembersRequest(AllMembersFunction(service))) }
    }

    override suspend fun saveItems(items: List<Member>) {
        logger.log("persist members")
        repository.insertMemberList(items)
        logger.log("persist members")
    }

    override fun getCache(): CacheRefreshPolicy
    {
        return cacheCheck
    }
}

/** Logs through Diagnostics.debug. */
private fun Diagnostics.log(details: String) = debug(details)
