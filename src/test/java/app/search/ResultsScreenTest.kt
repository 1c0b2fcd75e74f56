package app.search

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SearchRoutes
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ResultsScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun openingAResultHandsItsMagnetToTheChosenClientOrOffersItWhenTheClientIsMissing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SearchRoutes.pointSiteUrls(GlobalContext.get().get<SiteUrlPrefs>(), StandInServer.start())
        app.getSharedPreferences("website", Context.MODE_PRIVATE).edit()
            .putBoolean("download_clientenabled", true).putString("download_clientpackage_name", "org.client").commit()
        shadowOf(app).checkActivities(true)
        val vm = GlobalContext.get().get<SearchViewModel> { parametersOf(SavedStateHandle(mapOf("query" to "debian"))) }
        repeat(100) { if (vm.uiStateFlow.value.searching) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        val result = (vm.uiStateFlow.value.tabs.first().state as LoadState.Success<List<TorrentResult>>).data.single()
        val open = ActionDispatcher(0, vm)

        // The chosen client is not installed: the dialog offers the magnet to any app.
        open(result)
        assertEquals(result.magnetUrl, vm.uiStateFlow.value.magnetLink)
        vm.dismiss()

        val client = ComponentName("org.client", "org.client.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(client)
        shadowOf(app.packageManager).addIntentFilterForActivity(client, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("magnet") })
        open(result)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("org.client" to result.magnetUrl, started.`package` to started.dataString)
        assertNull(vm.uiStateFlow.value.magnetLink.ifEmpty { null })
    }
}
