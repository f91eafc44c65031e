package app.invitations.ui

import kotlinx.coroutines.flow.first

/**
 * Determines whether the UI should prompt the user to switch clubs, which is the case
 * when the user belongs to more than one organization.
 *
 * @param onResult receives the result.
 * */
suspend fun InvitationsViewModel.shouldPromptClubSwitch(onResult: (Boolean) -> Unit) =
    onResult((organizationsProvider.getOrganizationsFlow().first()?.size ?: 0) > 1)
