/*
 * Models the push-token update body; build takes device name and identifier from build properties
 * and keeps the default platform and bundle_id.
 */
package app.welnetro.notifications.network

import android.os.Build

data class PushTokenUpdateRequest(
    val name: String,
    val token: String,
    val identifier: String,
    val platform: String = PLATFORM_IDENTIFIER,
    val bundle_id: String = "app.welnetro.memberapp"
) {
    companion object {
        fun build(token: String): PushTokenUpdateRequest {
            return PushTokenUpdateRequest(
                name = "${Build.BRAND} ${Build.MODEL}",
                token = token,
                identifier = Build.FINGERPRINT
            )
        }

        const val PLATFORM_IDENTIFIER = "Android"
    }
}
