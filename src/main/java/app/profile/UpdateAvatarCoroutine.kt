package app.profile

import app.profile.data.AvatarUpdateRoutine
import app.resource.Resource
import app.welnetro.organizations.persistence.Member

/**
 * The avatar string reaches the routine as given, with no checks in this function.
 * The result is typed for a member that may be missing, as loadProfileFromUri reads it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProfileViewModel.updateAvatar(avatar: String) =
    profileGateway.authenticatedActionWithRefresh(block = AvatarUpdateRoutine(profileGateway, avatar)::invoke) as Resource<Member?>
