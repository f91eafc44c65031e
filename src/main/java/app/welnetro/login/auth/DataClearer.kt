/*
 * Wipes locally held user data: the auth row, organizations, members, news, calendar events, the
 * organization provider's state, invitations and every item in allCacheChecks. It then hands a
 * ClearCacheTask to the executor. The calls before the submit run in order on the caller's
 * coroutine, while the task runs on the executor and is not awaited.
 */
package app.welnetro.login.auth

import android.content.Context
import app.welnetro.login.authorization.AuthSettingsDao
import app.cache.CachedItems
import app.events.local.EventRepository
import app.news.persistence.NewsStore
import app.organizations.OrganizationProvider
import app.organizations.invitations.InvitationStore
import app.organizations.persistence.MemberRepository
import app.organizations.persistence.OrganizationRepository
import java.util.concurrent.ExecutorService

/**
 * Clears all user data
 */
class DataClearer(
        private val authorizationRepository: AuthSettingsDao,
        private val organizationRepository: OrganizationRepository,
        private val memberRepository: MemberRepository,
        private val newsRepository: NewsStore,
        private val calendarRepository: EventRepository,
        private val organizationProvider: OrganizationProvider,
        private val invitationCache: InvitationStore,
        private val allCacheChecks: CachedItems,
        val context: Context,
        private val executor: ExecutorService
) {

    suspend fun deleteUserData() {
        authorizationRepository.clearAuth()
        organizationRepository.deleteAllOrganizations()
        memberRepository.clearMembers()
        newsRepository.deleteAll()
        calendarRepository.deleteAll()
        organizationProvider.clear()

        invitationCache.clear()

        for (cachedItem in allCacheChecks.items) {
            cachedItem.clear()
        }

        // The returned Future is discarded, so deleteUserData can return before ClearCacheTask has
        // finished.
        executor.submit(ClearCacheTask(this))
    }
}
