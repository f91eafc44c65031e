/*
 * Exposes the invitations held in the store as a flow of app-level Invitation objects. The store's
 * flow is wrapped once at construction. Each collection of the returned flow collects the store's
 * flow through its own collector, which converts every emitted list element by element and
 * forwards it.
 */
package app.invitations.providers

import app.invitations.model.Invitation
import app.organizations.invitations.InvitationStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvitationsProviderImpl(cache: InvitationStore): InvitationRepository {

    /**
     * Built once, so every observer shares the same wrapper; the store's flow is only collected
     * when an observer collects.
     */
    private val invitations: Flow<List<Invitation>?> = cache.invitations.invitationsMapping()

    override fun observeInvitations(): Flow<List<Invitation>?> = invitations

    private class InvitationsMappingFlow(
        val upstream: Flow<List<app.organizations.invitations.model.Invitation>?>
    ): Flow<List<Invitation>?> {

        override suspend fun collect(collector: FlowCollector<List<Invitation>?>) {
            // A fresh collector per collection keeps separate observers from sharing downstream
            // state.
            upstream.collect(InvitationsMappingCollector(collector))
        }
    }

    private class InvitationsMappingCollector(
        val downstream: FlowCollector<List<Invitation>?>
    ): FlowCollector<List<app.organizations.invitations.model.Invitation>?> {

        override suspend fun emit(value: List<app.organizations.invitations.model.Invitation>?) {
            // A null list from the cache is passed on as null
            val menus = value?.map {
                // Copies each field by name, keeping list order and size.
                Invitation(
                    invitationId = it.invitationId,
                    organizationId = it.organizationId,
                    token = it.token,
                    name = it.name,
                    coverUrl = it.coverUrl,
                    logoUrl = it.logoUrl,
                    organization = it.organization
                )
            }
            // Emits on the upstream's coroutine, directly after each upstream value arrives.
            downstream.emit(menus)
        }
    }


    private fun Flow<List<app.organizations.invitations.model.Invitation>?>.invitationsMapping(): Flow<List<Invitation>?> {
        return InvitationsMappingFlow(this)
    }

}

/**
 * The Java constructor takes no named arguments; this passes them on in order.
 */
internal fun Invitation(
    invitationId: Int, organizationId: Int, token: String, name: String,
    coverUrl: String?, logoUrl: String?, organization: app.welnetro.organizations.persistence.Organization
) = app.invitations.model.Invitation(invitationId, organizationId, token, name, coverUrl, logoUrl, organization)
