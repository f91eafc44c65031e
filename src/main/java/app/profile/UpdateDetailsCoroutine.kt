package app.profile

import app.profile.data.ProfileUpdateRoutine
import app.welnetro.profile.network.MemberDetailsRequest
import app.welnetro.profile.ProfileViewModel

/**
 * The details reach the routine as given, with no checks in this function.
 */
internal suspend fun ProfileViewModel.update(details: MemberDetailsRequest) =
    profileGateway.authenticatedActionWithRefresh(block = ProfileUpdateRoutine(profileGateway, details)::invoke)
