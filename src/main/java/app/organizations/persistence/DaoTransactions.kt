/*
 * Each function deletes an owner's old rows before writing the new ones, so the list passed in
 * replaces what was stored. JvmName lets Java callers reach these functions as static methods of
 * DaoTransactions.
 */
@file:JvmName("DaoTransactions")

package app.organizations.persistence

import app.news.persistence.NewsDao
import app.welnetro.news.persistence.NewsArticle
import app.welnetro.organizations.persistence.ClubMenuItem
import app.welnetro.organizations.persistence.Member
import app.welnetro.organizations.persistence.MemberOrganization
import app.welnetro.organizations.persistence.Organization

/**
 * The default DAO bodies the Impls run inside a database transaction.
 */
suspend fun replace(dao: OrganizationDao, organizations: List<Organization>) {
    dao.deleteAllOrganizations()
    // The delete before this clears the organizations of every owner, not just one.
    dao.updateOrganizations(organizations)
}

suspend fun replaceAllForOrganization(dao: NewsDao, organizationId: Int, articles: List<NewsArticle>) {
    dao.deleteByOrganization(organizationId)
    dao.insertAllSuspend(articles)
}

suspend fun replaceMenuItems(dao: OrganizationDao, organizationId: Int, menuItems: List<ClubMenuItem>) {
    dao.deleteMenuItems(organizationId)
    dao.insertMenuItems(menuItems)
}

// The link insert aborts on a conflict, so the organization's old links go first.
suspend fun replaceOrganizationMembers(dao: MemberDao, organizationId: Int, members: List<Member>, links: List<MemberOrganization>) {
    dao.deleteLinksForOrganization(organizationId)
    // Members are written before the links that refer to them.
    dao.addMembers(members)
    dao.addMemberLink(links)
}
