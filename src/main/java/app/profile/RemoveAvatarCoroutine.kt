package app.profile

import app.profile.data.RemoveAvatarBlock

/**
 * Removal takes no arguments; the block only needs the gateway it runs through.
 */
internal suspend fun ProfileViewModel.removeAvatar() =
    profileGateway.authenticatedActionWithRefresh(block = RemoveAvatarBlock(profileGateway)::invoke)
