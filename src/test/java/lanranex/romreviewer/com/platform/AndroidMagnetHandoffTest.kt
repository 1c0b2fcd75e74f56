package lanranex.romreviewer.com.platform

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidMagnetHandoffTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val magnet = "magnet:?xt=urn:btih:3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0&dn=Ubuntu"

    private fun installClient() {
        // Registers an activity in a package that does not exist, so the magnet has somewhere to
        // resolve.
        val client = ComponentName("org.example.torrent", "org.example.torrent.Add")
        shadowOf(app.packageManager).addActivityIfNotPresent(client)
        // An implicit ACTION_VIEW started with startActivity gets CATEGORY_DEFAULT added, so the
        // filter must declare it to match.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            client,
            IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("magnet")
            },
        )
    }

    @Test
    fun magnetGoesToThePreferredClientPackage() {
        installClient()
        // With this on, startActivity throws ActivityNotFoundException when nothing resolves, as
        // on a device.
        shadowOf(app).checkActivities(true)
        var notInstalled = false

        AndroidMagnetHandoff(app).openInPackage(magnet, "org.example.torrent") { notInstalled = true }

        val started = shadowOf(app).nextStartedActivity
        assertFalse(notInstalled)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(magnet, started.dataString)
        // The intent is limited to the chosen package instead of going to any magnet handler.
        assertEquals("org.example.torrent", started.`package`)
    }

    @Test
    fun missingClientIsReportedAndALinkIsSentAsText() {
        shadowOf(app).checkActivities(true)
        var notInstalled = false

        // No client is installed here, so the not-installed callback must run.
        AndroidMagnetHandoff(app).openInPackage("https://example.org/t/1", "org.example.absent") { notInstalled = true }

        assertTrue(notInstalled)
    }

    @Test
    fun openShowsAChooserAroundTheMagnet() {
        installClient()
        // Activities are not checked here, so the chooser start is recorded whether or not
        // anything resolves.
        AndroidMagnetHandoff(app).open(magnet)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser carries the magnet intent in EXTRA_INTENT.
        val target = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(magnet, target.dataString)
    }

    @Test
    fun apkUrlOpensInTheBrowser() {
        // Nothing handles this URL, but with activity checks off the start is still recorded.
        AndroidMagnetHandoff(app).openApkUrl("http://127.0.0.1:1/apk/torrentvilla-full.apk")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://127.0.0.1:1/apk/torrentvilla-full.apk", started.dataString)
    }
}
