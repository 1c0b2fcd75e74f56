package lanranex.romreviewer.com.data.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultCacheRepositoryTest {
    private var now = 0L
    private val db = createDatabase(DatabaseFactory(ApplicationProvider.getApplicationContext()))
    /**
     * The clock reads now, so each row's fetch time is exact.
     */
    private val cache = ResultCacheRepository(db, nowEpochMs = { now })

    @Test
    fun cacheStoresFindsAndPurgesByAge() {
        now = 100
        cache.put("nyaa", "sintel", 1, "[old]")
        now = 200
        cache.put("tpb", "ubuntu", 1, "[new]")

        assertEquals("[old]", cache.get("nyaa", "sintel")?.resultsJson)
        // With a cutoff of 150, the row fetched at 100 goes and the one at 200 stays.
        cache.purgeOlderThan(150)

        assertNull(cache.get("nyaa", "sintel"))
        assertEquals(ResultCache("tpb", "ubuntu", 1, "[new]", 200), cache.get("tpb", "ubuntu"))
    }

    @Test
    fun oneEntryPerSiteNormalizedQueryAndPageThatAWriteReplaces() {
        now = 100
        // " Ubuntu " is stored as "ubuntu". The write at 150 replaces it because site, query and
        // page match.
        cache.put("tpb", " Ubuntu ", 1, "[a]")
        now = 150
        cache.put("tpb", "ubuntu", 1, "[b]")
        // A different page is a separate row.
        cache.put("tpb", "ubuntu", 2, "[page 2]")

        // The lookup normalises "UBUNTU" the same way.
        assertEquals(ResultCache("tpb", "ubuntu", 1, "[b]", 150), cache.get("tpb", "UBUNTU"))
        assertNull(cache.get("nyaa", "ubuntu"))
        assertEquals("[page 2]", cache.get("tpb", "ubuntu", 2)?.resultsJson)

        // A row fetched exactly at the cutoff is kept.
        cache.purgeOlderThan(150)
        assertEquals("[b]", cache.get("tpb", "ubuntu")?.resultsJson)
        // clear() removes every row, every page included.
        cache.clear()
        assertNull(cache.get("tpb", "ubuntu", 2))
    }
}
