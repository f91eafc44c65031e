package app.profile.data

import app.resource.Resource
import app.welnetro.organizations.persistence.Member

/**
 * The name the profile blocks use for the remote source their calls run through.
 */
typealias ProfileGateway = ProfileRemoteSource

/**
 * Fetches the current member together with the privacy settings.
 */
suspend fun ProfileGateway.fetchPrivacySettings() =
    authenticatedActionWithRefresh(block = GetMemberAndPrivacyBlock(this)::invoke)

/**
 * Uploads the avatar. The result is typed for a member that may be missing, as the view model
 * reads it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ProfileGateway.updateAvatar(avatar: String) =
    authenticatedActionWithRefresh(block = AvatarUpdateRoutine(this, avatar)::invoke) as Resource<Member?>
