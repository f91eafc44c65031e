package app.profile

import app.profile.data.ChangePasswordBlock

/**
 * The password reaches the block as given, with no checks in this function.
 */
internal suspend fun ProfileViewModel.changePassword(password: String) =
    profileGateway.authenticatedActionWithRefresh(block = ChangePasswordBlock(profileGateway, password)::invoke)
