/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification on the tv_news
 * channel. onMessageReceived reads fields from the data map, falling back to the notification
 * payload, and picks a launch Intent according to click_action. It wraps that Intent in a one-shot
 * immutable PendingIntent and posts through postNotification. When an image URL is present,
 * posting waits for Coil to load the image, so the notification appears from the loader's callback
 * rather than before onMessageReceived returns. No state is kept between messages, and token
 * refreshes are only logged.
 */
package lanranex.romreviewer.com.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import coil3.toBitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import lanranex.romreviewer.com.app.MainActivity

class TvMessagingService : FirebaseMessagingService() {

    private companion object {
        const val TAG = "TvMessagingService"
        const val CHANNEL_ID = "tv_news"
        const val CHANNEL_NAME = "News & Updates"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "onMessageReceived: data=${message.data}, notification=${message.notification?.title}")

        // Data payload first, notification payload as fallback
        val title = message.data["title"] ?: message.notification?.title ?: return
        val body = message.data["body"] ?: message.notification?.body ?: ""
        val imageUrl = message.data["image_url"] ?: message.notification?.imageUrl?.toString()
        val clickAction = message.data["click_action"] ?: "default"
        val deepLink = message.data["deep_link"]
        val browserUrl = message.data["browser_url"]

        // Convert id from String to Int for Android notification ID
        val idStr = message.data["notification_id"]
        // The id string's hashCode gives a repeatable Int, so a repeated notification_id replaces
        // the earlier notification instead of adding another. Without an id, the current time
        // truncated by toInt() is used, which can be negative.
        val notificationId = idStr?.hashCode() ?: System.currentTimeMillis().toInt()

        // Ensure notification channel exists (required for Android 8.0+)
        createNotificationChannel()

        val intent = when (clickAction) {
            "browser" -> {
                val url = browserUrl?.toUri()
                // Only http and https URLs are opened for viewing. Any other scheme, or a missing
                // browser_url, falls back to launching MainActivity.
                if (url != null && url.scheme in listOf("http", "https")) {
                    Intent(Intent.ACTION_VIEW, url).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    Log.w(TAG, "Invalid browser URL in notification: $browserUrl")
                    // Fallback to default - open app
                    Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
            }
            "deep_link" -> {
                val uri = deepLink?.toUri()
                // setPackage limits this VIEW intent to this app, so a lanranex link can only
                // resolve to one of its own activities.
                if (uri != null && uri.scheme == "lanranex") {
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage(packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                } else {
                    Log.w(TAG, "Invalid deep link in notification: $deepLink")
                    Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
            }
            else -> {
                // Default: open app
                Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, which fits a notification that
        // auto-cancels when tapped.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),  // unique requestCode per notification
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(applicationInfo.icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // allowHardware(false) keeps the decoded image in a software bitmap, which is what
        // toBitmap must hand to the notification as its large icon.
        if (!imageUrl.isNullOrEmpty()) {
            // Load image asynchronously - show notification only after image loads (or fails)
            val request = ImageRequest.Builder(this)
                .data(imageUrl)
                .allowHardware(false)
                .target(
                    onError = {
                        // Fallback: notification without large icon
                        postNotification(notificationId, builder)
                    },
                    onSuccess = { image ->
                        builder.setLargeIcon(image.toBitmap())
                        postNotification(notificationId, builder)
                    }
                )
                .build()
            // enqueue returns at once, so onMessageReceived can finish before the notification is
            // posted from either callback.
            SingletonImageLoader.get(this).enqueue(request)
        } else {
            postNotification(notificationId, builder)
        }
    }

    /**
     * Post the notification to the system NotificationManager.
     * Failures are logged and otherwise ignored.
     */
    private fun postNotification(id: Int, builder: NotificationCompat.Builder) {
        try {
            NotificationManagerCompat.from(this).notify(id, builder.build())
        } catch (e: Exception) {
            Log.e(TAG, "Failed to post notification", e)
        }
    }

    /**
     * Only logs the refresh; the token value is neither stored nor passed on here.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "FCM token refreshed")
    }

    private fun createNotificationChannel() {
        // Channel creation is only needed on Android 8.0+ (API 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does no harm, so this runs on every message.
            // IMPORTANCE_DEFAULT takes effect only when the channel is first created, and on
            // Android 8.0+ it governs instead of the builder's PRIORITY_HIGH.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "ROM reviews and community updates"
                setShowBadge(true)
            }
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(channel)
        }
    }
}
