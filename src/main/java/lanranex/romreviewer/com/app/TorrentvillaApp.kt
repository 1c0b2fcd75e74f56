/*
 * Starts the app process: Koin is started with the common and Android modules, then the legacy
 * search-history migration runs with the Database and MigrationPrefs from Koin, then push is
 * initialized and an app_open event is logged. The get() lookups work only after startKoin, so
 * this order must stay.
 */
package lanranex.romreviewer.com.app

import android.app.Application
import android.util.Log
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import lanranex.romreviewer.com.data.db.Database
import lanranex.romreviewer.com.data.db.migrateLegacyIfNeeded
import lanranex.romreviewer.com.data.prefs.MigrationPrefs
import lanranex.romreviewer.com.di.androidPlatformModule
import lanranex.romreviewer.com.di.commonModule
import lanranex.romreviewer.com.platform.AnalyticsService
import lanranex.romreviewer.com.platform.PushService

class TorrentvillaApp : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@TorrentvillaApp)
            modules(commonModule, androidPlatformModule)
        }

        // Runs on every launch, but returns at once after its prefs flag has been set once.
        migrateLegacyIfNeeded(
            context = this,
            database = get<Database>(),
            migrationPrefs = get<MigrationPrefs>(),
        )

        // Push and analytics setup may fail at startup; log and keep going.
        runCatching {
            get<PushService>().init()
            // If PushService.init() throws, this event is skipped, because both calls share one
            // runCatching.
            get<AnalyticsService>().logEvent("app_open")
        }.onFailure { Log.w("TorrentvillaApp", "Firebase init skipped", it) }
    }
}
