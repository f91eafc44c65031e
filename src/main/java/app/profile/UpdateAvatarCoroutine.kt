package app.profile

import app.profile.data.AvatarUpdateRoutine

/**
 * The avatar string reaches the routine as given, with no checks in this function.
 */
internal suspend fun ProfileViewModel.updateAvatar(avatar: String) =
    profileGateway.authenticatedActionWithRefresh(block = AvatarUpdateRoutine(profileGateway, avatar))
