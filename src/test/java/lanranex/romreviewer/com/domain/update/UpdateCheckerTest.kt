package lanranex.romreviewer.com.domain.update

import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    /**
     * GlobalContext.get() throws if Koin is not started, so the test application must start it
     * before this class is built. tearDown stops it again.
     */
    private val koin = GlobalContext.get()
    private val base = StandInServer.start()
    private val prefs = koin.get<UpdatePrefs>()
    private val checker = koin.get<UpdateChecker>()

    @After
    fun tearDown() = stopKoin()

    private fun check(path: String): UpdateStatus {
        // The checker reads updateUrl, so each call checks against a different answer from the
        // local server.
        prefs.updateUrl = base + path
        return runBlocking { checker.check() }
    }

    @Test
    fun updateCheckAnswersEachStatusFromTheServersJson() {
        // The server's code matches the app here, so the result is UpToDate.
        assertEquals(UpdateStatus.UpToDate, check("/update.json?code=56"))

        val available = check("/update.json") as UpdateStatus.Available
        assertEquals(58, available.response.code)
        assertEquals("$base/apk/torrentvilla-58.apk", available.response.directUrl)
        assertEquals(listOf("Faster search on every site", "Dark theme follows the system"), available.response.changelog)

        // force=true on a newer code gives Forced instead of Available.
        val forced = check("/update.json?code=58&force=true") as UpdateStatus.Forced
        assertTrue(forced.response.forceUpdate)

        assertTrue(check("/no-such-file.json") is UpdateStatus.Error)
    }

    @Test
    fun aForcedReleaseNoNewerThanTheAppIsUpToDate() {
        // force only counts when the offered code is newer than the app.
        assertEquals(UpdateStatus.UpToDate, check("/update.json?code=56&force=true"))
    }
}
