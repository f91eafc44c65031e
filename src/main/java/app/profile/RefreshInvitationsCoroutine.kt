package app.profile

/**
 * The result of syncInvitations is returned to the caller unchanged.
 */
internal suspend fun ProfileViewModel.refreshInvitations() =
    invitationsRefresher.syncInvitations(reactive = false)
