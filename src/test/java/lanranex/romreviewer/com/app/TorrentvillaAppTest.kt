package lanranex.romreviewer.com.app

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import lanranex.romreviewer.com.data.db.Database
import lanranex.romreviewer.com.data.prefs.MigrationPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AppConfigRoutes
import standin.SearchRoutes
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class TorrentvillaAppTest {
    private val app = ApplicationProvider.getApplicationContext<TorrentvillaApp>()

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun startImportsLegacyHistorySubscribesLogsAppOpenAndResolvesEveryDefinition() {
        // The app booted once before the test; start it again as on a phone upgraded from v1.
        GlobalContext.get().get<MigrationPrefs>().isMigratedFromV1 = false
        // Koin must be stopped before onCreate can start it anew.
        stopKoin()
        // Same file name as the legacy database the import reads.
        val legacy = app.getDatabasePath("searchdb.db")
        SQLiteDatabase.openOrCreateDatabase(legacy, null).use {
            it.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY, search TEXT)")
            it.execSQL("INSERT INTO history (search) VALUES ('sintel')")
        }
        // Both are cleared so the assertions see only what this start records.
        FirebaseMessaging.getInstance().topics.clear()
        FirebaseAnalytics.getInstance(app).events.clear()

        app.onCreate()
        // Runs the work that onCreate posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val koin = GlobalContext.get()
        val history = koin.get<Database>().torrentvillaQueries.selectRecentHistory(-1).executeAsList()
        assertEquals(listOf("sintel"), history.map { it.query })
        // The legacy file is deleted once imported.
        assertFalse(legacy.exists())
        assertTrue("news" in FirebaseMessaging.getInstance().topics)
        assertEquals(listOf("app_open"), FirebaseAnalytics.getInstance(app).events.map { it.first })

        // The view models start work when made: point it at the stand-in server first.
        val base = StandInServer.start()
        AppConfigRoutes.pointConfigUrls(koin.get(), koin.get(), base)
        SearchRoutes.pointSiteUrls(koin.get(), base)
        // distinct() because one definition can be registered under several keys.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        definitions.forEach { d ->
            assertNotNull("$d", koin.get<Any>(d.primaryType, d.qualifier) { parametersOf(SavedStateHandle()) })
        }
        // Guards against an empty registry passing the loop without checking anything.
        assertTrue(definitions.size > 30)
    }
}
