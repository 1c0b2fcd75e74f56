package lanranex.romreviewer.com.platform

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushAndAnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Koin must already be started by the test application. tearDown stops it.
     */
    private val koin = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eventParamsTravelAsStringsAndAnExceptionFollowsItsMessage() {
        val analytics = koin.get<AnalyticsService>()
        analytics.logEvent("search", mapOf("site" to "nyaa", "query" to "sintel"))
        val failure = IllegalStateException("parse")
        analytics.recordException(failure, "nyaa failed")

        // The last logged event has the name given and a bundle holding only the keys passed.
        val (name, params) = FirebaseAnalytics.getInstance(app).events.last()
        assertEquals("search", name)
        assertEquals(setOf("site", "query"), params.keySet())
        // The value is read back with getString, so the params must be stored as strings.
        assertEquals("sintel", params.getString("query"))
        assertEquals("nyaa failed", FirebaseCrashlytics.getInstance().logs.last())
        assertEquals(failure, FirebaseCrashlytics.getInstance().exceptions.last())

        koin.get<PushService>().unsubscribeTopic(FcmPushService.DEFAULT_NEWS_TOPIC)
        // The check names "news" directly, so it relies on DEFAULT_NEWS_TOPIC being that string.
        assertTrue("news" !in FirebaseMessaging.getInstance().topics)
    }
}
