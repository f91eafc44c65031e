package app.profile.data

/**
 * The name the profile blocks use for the remote source their calls run through.
 */
typealias ProfileGateway = ProfileRemoteSource

/**
 * Fetches the current member together with the privacy settings.
 */
suspend fun ProfileGateway.fetchPrivacySettings() =
    authenticatedActionWithRefresh(block = GetMemberAndPrivacyBlock(this)::invoke)
