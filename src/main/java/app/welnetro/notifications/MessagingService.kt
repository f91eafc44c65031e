/*
 * Turns incoming Firebase Cloud Messaging messages that have a title and body into system
 * notifications that open the app's launch activity, passing any deep link and target data as
 * intent extras. New tokens are passed to TokenUpdateRunnable on the main thread. The injected
 * fields are set in onCreate from the application's dependency injector, so they can be used only
 * after that call.
 */
package app.welnetro.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log

import app.welnetro.ClubApp
import app.welnetro.memberapp.R

import app.notifications.NotificationConfig
import app.notifications.PushTokenUpdater
import app.notifications.TokenUpdateRunnable

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {

    @Inject lateinit var appInjector: PushTokenUpdater
    @Inject lateinit var notificationHelper: NotificationConfig

    override fun onMessageReceived(message: RemoteMessage) {

        Log.d("MessagingService", "message received: ${message.from} ${message.data} ${message.notification?.body}")

        // Build and show a notification based on this message
        val helper = notificationHelper
        val notification = message.notification
        val data = message.data

        // Title and body come from the notification payload, falling back to the data payload
        val title = notification?.title ?: data["notification_title"] ?: return
        val body = notification?.body ?: data["notification_body"] ?: return

        // Without a deep_link key this stays null, so the extra below is stored as a null string.
        val deepLink = data["deep_link"]?.let { Uri.parse(it) }
        val targetData = data["target_data"]

        val launchIntent = helper.context.packageManager
            .getLaunchIntentForPackage(helper.context.packageName)
            ?.apply {
                putExtra("deep_link", deepLink?.toString())
                putExtra("target_data", targetData)
            }

        // Because request code 0 and FLAG_UPDATE_CURRENT are used, a newer message overwrites the
        // extras of the earlier pending intent, and FLAG_IMMUTABLE stops other apps from changing
        // it.
        val pendingIntent = TaskStackBuilder.create(helper.context)
            .addNextIntent(launchIntent)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // From API 26 on, notifications need a channel id, and Android does not show a
        // notification posted to a channel that was never created.
        val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= 26) {
            NotificationCompat.Builder(helper.context, "CLUB_CHANNEL")
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(helper.context)
        }
        builder
            .setSmallIcon(helper.logoDrawableRes)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setColor(ContextCompat.getColor(helper.context, R.color.colorPrimary))
            .setAutoCancel(true)

        if (Build.VERSION.SDK_INT <= 23) {
            builder.setLargeIcon(BitmapFactory.decodeResource(helper.context.resources, helper.launcherIconRes))
        }

        val notificationManager = helper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With the fixed id 1, each new message replaces the notification already shown instead of
        // adding another.
        notificationManager.notify(1, builder.build())
    }


    override fun onCreate() {
        super.onCreate()

        // Get the dependency injector and inject ourselves
        val injector = (applicationContext as ClubApp).dependencyInjector
        // This fills the lateinit fields, and reading them before this call throws
        // UninitializedPropertyAccessException.
        injector.inject(this)
    }

    override fun onNewToken(token: String) {
        Log.d("MessagingService", "new token: $token")

        // Update the token at the server from the main thread
        Handler(mainLooper).post(TokenUpdateRunnable(this, token))
    }

    companion object {

        const val defaultCode = 0
    }
}
