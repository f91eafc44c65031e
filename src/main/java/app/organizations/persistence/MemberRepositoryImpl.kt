/*
 * Stores members of the active organization in the database and exposes them as LiveData or a
 * flow. Observers switch to the DAO query for whichever organization id the provider currently
 * emits. Both list writes read the organization's existing links first, derive featured flags from
 * them, combine the list with the current member, and hand members and links to one replace call.
 */
package app.organizations.persistence

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.welnetro.core.persistence.ClubDatabase
import app.organizations.OrganizationProvider
import app.welnetro.organizations.persistence.Member
import app.welnetro.organizations.persistence.MemberOrganization

class MemberRepositoryImpl(
    database: ClubDatabase,
    private val organizationProvider: OrganizationProvider
) : MemberRepository {

    @JvmField internal val dao = database.getPreferenceDao()

    override suspend fun clearMembers() {
        // Members and their organization links are both deleted.
        dao.run {
            deleteAllMembers()
            deleteAllLinks()
        }
    }

    override fun observeMembers(): LiveData<List<Member>> {
        // Each new active organization id swaps in a fresh DAO query, so observers follow
        // organization changes.
        return organizationProvider.getActiveOrganizationIdLiveData().switchMap {
            dao.observeOrderedMembers(it)
        }
    }

    override suspend fun insertMemberList(list: List<Member>) {
        // With no active organization, nothing is written.
        val organizationId = organizationProvider.getActiveOrganizationId() ?: return

        // Extract which members were featured
        val current = dao.findLinksByOrganization(organizationId)
        // Featured flags survive a reload: a member featured before stays featured, and a member
        // with no prior featured link gets false.
        val featuredIds = current.filter { it.isFeatured }
            .map { it.memberId }

        // Create links based on previous featured members
        val links = list.map {
            MemberOrganization(
                memberId = it.id,
                organizationId = organizationId,
                isFeatured = featuredIds.contains(it.id)
            )
        }

        // Combine the list with the current member
        val member = dao.findCurrentMember()
        val members = Member.withCurrent(member, list)

        dao.replaceOrganizationMembers(organizationId, members, links)
    }

    override suspend fun findMemberById(id: Int): Member {
        return dao.getMember(id)
    }

    override fun observeFeaturedMembers(): LiveData<List<Member>> {
        return organizationProvider.getActiveOrganizationIdLiveData().switchMap {
            dao.observeFeaturedMembers(it)
        }
    }

    override fun observeCurrentMember() = dao.getCurrentMemberFlow()

    override suspend fun replaceMembers(list: List<Member>) {
        val organizationId = organizationProvider.getActiveOrganizationId() ?: return

        // Update existing links
        val current = dao.findLinksByOrganization(organizationId)
        val ids = list.map { it.id }
        // Here the list is the featured set. Example: links {1 featured, 2 not}, list [2, 3] gives
        // 1 unfeatured and 2 featured.
        val updated = current.map {
            it.copy(isFeatured = ids.contains(it.memberId))
        }

        // Include missing links for new members
        val currentIds = current.map { it.memberId }
        // Members without a link get a new one with isFeatured true; in the example, 3 is added as
        // featured.
        val added = list.filter { !currentIds.contains(it.id) }
            .map {
                MemberOrganization(
                    memberId = it.id,
                    organizationId = organizationId,
                    isFeatured = true
                )
            }

        val links = updated + added

        // Combine the list with the current member
        val member = dao.findCurrentMember()
        val members = Member.withCurrent(member, list)

        dao.replaceOrganizationMembers(organizationId, members, links)
    }

    override suspend fun insertMember(member: Member) {
        dao.addMembers(listOf(member))
    }
}
