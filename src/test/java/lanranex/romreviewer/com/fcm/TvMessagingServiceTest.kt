package lanranex.romreviewer.com.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import lanranex.romreviewer.com.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvMessagingServiceTest {
    /**
     * setupService creates the service and runs its onCreate.
     */
    private val service = Robolectric.setupService(TvMessagingService::class.java)
    private val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() = stopKoin()

    /** Waits for the notification the service posts (after its image, if any, has loaded). */
    private fun posted(): Intent {
        // Polls up to 50 times, 100 ms apart (about 5 s), and idles the main looper between polls
        // so work posted to it runs.
        repeat(50) { if (shadowOf(manager).allNotifications.isEmpty()) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        // single() fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        // savedIntent is the Intent wrapped in the notification's PendingIntent.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun aDataMessageWithItsImageOpensTheBrowserLink() {
        service.onMessageReceived(
            RemoteMessage(
                mapOf(
                    "title" to "New release", "body" to "Faster search", "click_action" to "browser",
                    "browser_url" to "https://example.org/news", "image_url" to "${StandInServer.start()}/images/news.png",
                ),
            ),
        )
        val intent = posted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.org/news"), intent.data)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New release", notification.extras.getString("android.title"))
        // A large icon is present only if the image was fetched and set.
        assertNotNull(notification.getLargeIcon())
    }

    @Test
    fun aNotificationMessageOpensTheApp() {
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Hello", "From the team")))
        // A notification message with no data opens MainActivity.
        assertEquals(MainActivity::class.java.name, posted().component!!.className)
    }
}
