package app.invitations.ui

import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Accepts or declines the provided [targetInvitation], and provides the result via [onResult].
 * */
suspend fun InvitationsViewModel.respondToInvitation(
    accept: Boolean,
    onResult: (Resource<InvitationViewData?>) -> Unit,
    targetInvitation: InvitationViewData
) {
    val invitationId = targetInvitation.invitationId
    // Uses only the current invitation list. If it is null or lacks this id, loading ends and the
    // answer is reported as a general error.
    val foundInvitation =
        invitationRepository.observeInvitations().first()?.firstOrNull {
            it.invitationId == invitationId
        } ?: return run {
            loadingState.value = false
            onResult(Resource(Status.GENERAL_ERROR, data = targetInvitation))
        }
    val result = invitationResponder.respond(
        foundInvitation,
        accept
    )

    loadingState.value = false
    // The result carries the view data passed in, not the stored invitation.
    onResult(Resource(result.status, data = targetInvitation))
}

/** The coroutine the row buttons launch to answer [targetInvitation]. */
internal class RespondToInvitationCoroutine(
    private val viewModel: InvitationsViewModel,
    private val accept: Boolean,
    private val onResult: (Resource<InvitationViewData?>) -> Unit,
    private val targetInvitation: InvitationViewData,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.respondToInvitation(accept, onResult, targetInvitation)
}
