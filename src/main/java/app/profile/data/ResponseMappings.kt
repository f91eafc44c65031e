/*
 * Maps network responses to stored Member and Settings objects by forwarding to each companion's
 * fromResponse.
 */
package app.profile.data

import app.welnetro.login.network.SettingsResponse
import app.welnetro.login.persistence.Settings
import app.welnetro.organizations.members.network.MemberResponse
import app.welnetro.organizations.persistence.Member

/**
 * The companions' fromResponse under the name the profile blocks call them by.
 */
internal fun Member.Companion.from(response: MemberResponse) = fromResponse(response)

/**
 * Settings counterpart of Member.Companion.from; the result is whatever Settings.fromResponse
 * returns.
 */
internal fun Settings.Companion.from(settings: SettingsResponse) = fromResponse(settings)
