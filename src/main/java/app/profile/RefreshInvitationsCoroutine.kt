package app.profile

import app.welnetro.profile.ProfileViewModel

/**
 * The result of syncInvitations is returned to the caller unchanged.
 */
internal suspend fun ProfileViewModel.refreshInvitations() =
    invitationsRefresher.syncInvitations(false)
