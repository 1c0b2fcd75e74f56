/*
 * Koin module binding Android-backed implementations of settings, database, magnet handoff,
 * analytics, push and app info, each as one shared instance built on first request.
 */
package lanranex.romreviewer.com.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import lanranex.romreviewer.com.data.db.DatabaseFactory
import lanranex.romreviewer.com.data.prefs.AppSettings
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.platform.AnalyticsService
import lanranex.romreviewer.com.platform.AndroidAppInfo
import lanranex.romreviewer.com.platform.AndroidMagnetHandoff
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.FcmPushService
import lanranex.romreviewer.com.platform.FirebaseAnalyticsService
import lanranex.romreviewer.com.platform.MagnetHandoff
import lanranex.romreviewer.com.platform.PushService

val androidPlatformModule = module {
    // Wall-clock time source backed by the system clock
    single<Clock> { Clock { System.currentTimeMillis() } }
    // androidContext() only works if the Android context was registered when Koin was started;
    // otherwise resolving these bindings fails.
    single<AppSettings> { createAppSettings(androidContext()) }
    single { DatabaseFactory(androidContext()) }
    single { AndroidMagnetHandoff(androidContext()) as MagnetHandoff }
    single { FirebaseAnalyticsService(androidContext()) as AnalyticsService }
    single { FcmPushService() as PushService }
    single { AndroidAppInfo(androidContext()) as AppInfo }
}
