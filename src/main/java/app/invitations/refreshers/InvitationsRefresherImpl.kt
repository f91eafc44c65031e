/*
 * Refreshes the stored invitation list from the gateway when forced or when the refresh policy
 * says the data is stale. The fetch status is turned into a UiState. Only an OK status with
 * non-null data goes on to mark the cache refreshed, filter the invitations, convert them to the
 * store's model and save them. When no refresh is needed, SuccessState is returned without any
 * network call.
 */
package app.invitations.refreshers

import app.cache.CacheRefreshPolicy
import app.invitations.filter.InvitationFilter
import app.membership.network.InvitationGateway
import app.organizations.invitations.InvitationStore
import app.organizations.invitations.model.Invitation
import app.resource.Status
import app.ui.state.UiState

class InvitationsRefresherImpl(
    private val gateway: InvitationGateway,
    private val cache: InvitationStore,
    private val cacheCheck: CacheRefreshPolicy,
    private val filter: InvitationFilter
): InvitationSyncer {

    override suspend fun syncInvitations(force: Boolean): UiState {
        // The key 0 is passed to both isStale and markRefreshed, so the two calls must keep using
        // the same key.
        if(force || cacheCheck.isStale(0)){
            val invitationsResource = gateway.fetchInvitations()

            // Status is checked before data, so a listed status wins even when data is present;
            // for example EMPTY gives RefreshingState. The data branch only applies to statuses
            // not listed above.
            val uiState = when {
                invitationsResource.status == Status.OK -> UiState.LoadingState()
                invitationsResource.status == Status.UNAUTHORIZED -> UiState.EmptyState()
                invitationsResource.status == Status.CONNECTION_ERROR -> { UiState.ErrorState() }
                invitationsResource.status == Status.NO_ORGANIZATION -> UiState.CancelledState()
                invitationsResource.status == Status.GENERAL_ERROR -> UiState.InitialState()

                invitationsResource.status == Status.EMPTY -> UiState.RefreshingState()
                invitationsResource.data != null -> UiState.InitialState()
                else -> UiState.RefreshingState()
            }

            //Only a successful response with data updates the cache
            if(uiState !is UiState.LoadingState || invitationsResource.data == null){
                return uiState
            }

            // Marked only on the OK-with-data path, so failed fetches leave the staleness check
            // unchanged.
            cacheCheck.markRefreshed(0)

            val filteredInvitations = filter.filter(invitationsResource.data)

            cache.setInvitations(
                filteredInvitations.map {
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
            )
            return uiState
        }
        return UiState.SuccessState()
    }
}

/**
 * The Java constructor takes no named arguments; this passes them on in order.
 */
private fun Invitation(
    invitationId: Int, organizationId: Int, token: String, name: String,
    coverUrl: String?, logoUrl: String?, organization: app.welnetro.organizations.persistence.Organization
) = app.organizations.invitations.model.Invitation(invitationId, organizationId, token, name, coverUrl, logoUrl, organization)
