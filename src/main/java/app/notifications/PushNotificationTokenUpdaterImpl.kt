/*
 * Sends this device's messaging token to the backend. registerCurrentToken asks FirebaseMessaging
 * for the current token and hands a successful result to a TokenCallback built around this
 * updater. updateToken launches a GlobalScope coroutine that makes an authenticated registerDevice
 * call through deviceGateway and then logs the outcome.
 */
package app.notifications

import android.util.Log
import app.notifications.network.PushTokenApiClient
import app.welnetro.core.network.ResponseToDeferred
import app.welnetro.notifications.network.PushTokenUpdateRequest
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushNotificationTokenUpdaterImpl @Inject constructor(
    private val deviceGateway: PushTokenApiClient
) : PushTokenUpdater {
    override fun registerCurrentToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(TokenCallback(this))
    }

    override fun updateToken(newToken: String) {
        GlobalScope.launch {
            val result = deviceGateway.authenticatedActionWithRefresh(
                block = { authToken ->
                    val request = PushTokenUpdateRequest.build(newToken)
                    ResponseToDeferred.Companion.unitResponse(deviceGateway.api.registerDevice(authToken, request))
                }
            )
            // The result is only logged; the caller gets nothing back, and nothing here retries a
            // failure.
            Log.d("PushNotiTokenUpdater", "update token result: $result")
        }
    }
}
