/*
 * Registers the app's shared dependency graph with Koin: singletons for the database, preference
 * wrappers, repositories, the HTTP client, the site parsers and the domain services, plus
 * view-model factories. Each single is built lazily the first time it is resolved and reused
 * afterwards, while each viewModel entry produces an instance per owning scope. Constructor
 * arguments are filled by type through get(), so the order of definitions does not matter. Every
 * requested type, including Clock, AppSettings and DatabaseFactory, must be registered in the same
 * started container.
 */
package lanranex.romreviewer.com.di

import appearance.AppearanceStore
import app.search.ui.MagnetState
import io.ktor.client.HttpClient
import onboarding.OnboardingStateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.search.SearchViewModel
import splash.SplashViewModel
import theme.SettingsViewModel
import lanranex.romreviewer.com.data.db.Database
import lanranex.romreviewer.com.data.db.DatabaseFactory
import lanranex.romreviewer.com.data.db.ResultCacheRepository
import lanranex.romreviewer.com.data.db.SearchHistoryRepository
import lanranex.romreviewer.com.data.net.DnsConfig
import lanranex.romreviewer.com.data.net.HttpClientFactory
import lanranex.romreviewer.com.data.prefs.AppSettings
import lanranex.romreviewer.com.data.prefs.AppearancePrefs
import lanranex.romreviewer.com.data.prefs.ChangelogPrefs
import lanranex.romreviewer.com.data.prefs.DnsPrefs
import lanranex.romreviewer.com.data.prefs.DownloadClientPrefs
import lanranex.romreviewer.com.data.prefs.MigrationPrefs
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.domain.grabber.GrabberService
import lanranex.romreviewer.com.domain.search.SearchAggregator
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.SuggestionService
import lanranex.romreviewer.com.domain.search.TrendingService
import lanranex.romreviewer.com.domain.search.sites.ParserAniRena
import lanranex.romreviewer.com.domain.search.sites.ParserAnimeTosho
import lanranex.romreviewer.com.domain.search.sites.ParserEztv
import lanranex.romreviewer.com.domain.search.sites.ParserKnaben
import lanranex.romreviewer.com.domain.search.sites.ParserNyaa
import lanranex.romreviewer.com.domain.search.sites.ParserTorrentGalaxy
import lanranex.romreviewer.com.domain.search.sites.ParserTorrentsCSV
import lanranex.romreviewer.com.domain.search.sites.ParserTpb
import lanranex.romreviewer.com.domain.search.sites.ParserUIndex
import lanranex.romreviewer.com.domain.search.sites.ParserYts
import lanranex.romreviewer.com.domain.update.UpdateChecker
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff
import app.update.ui.UpdateViewModel

val commonModule: Module = module {
    // The factory's create() runs only once, on the first request for Database, and every later
    // get<Database>() returns that same instance.
    single<Database> { Database(get<DatabaseFactory>().create()) }

    // The preference wrappers are split across the two stores that AppSettings exposes: these five
    // use default, while the site URL, update and download client wrappers use website.
    single { AppearancePrefs(get<AppSettings>().default) }
    single { ChangelogPrefs(get<AppSettings>().default) }
    single { DnsPrefs(get<AppSettings>().default) }
    single { OnboardingPrefs(get<AppSettings>().default) }
    single { MigrationPrefs(get<AppSettings>().default) }
    single { SiteUrlPrefs(get<AppSettings>().website) }
    single { UpdatePrefs(get<AppSettings>().website) }
    single { DownloadClientPrefs(get<AppSettings>().website) }

    // The lambda resolves Clock on every call instead of capturing one instance, so each timestamp
    // the repository asks for goes through the container.
    single { SearchHistoryRepository(get(), nowEpochMs = { get<Clock>().nowEpochMs() }) }
    single { ResultCacheRepository(get(), nowEpochMs = { get<Clock>().nowEpochMs() }) }

    single<HttpClientFactory> { HttpClientFactory() }
    // The DNS settings are read once, when the client is first built. Because the client is a
    // singleton, later DnsPrefs changes do not reach it within the same container.
    single<HttpClient> {
        val dnsPrefs = get<DnsPrefs>()
        get<HttpClientFactory>().create(DnsConfig(dnsPrefs.enabled, dnsPrefs.providerUrl, dnsPrefs.ipv6))
    }

    // Each parser is registered under a string qualifier that the aggregator looks up by the same
    // string. A misspelled qualifier compiles fine and fails only when the aggregator is resolved.
    single<SearchParser>(named("tpb")) { ParserTpb(get(), get()) }
    single<SearchParser>(named("nyaa")) { ParserNyaa(get(), get()) }
    single<SearchParser>(named("torrentgalaxy")) { ParserTorrentGalaxy(get(), get()) }
    single<SearchParser>(named("yts")) { ParserYts(get(), get()) }
    single<SearchParser>(named("torrentscsv")) { ParserTorrentsCSV(get(), get()) }
    single<SearchParser>(named("eztv")) { ParserEztv(get(), get()) }
    single<SearchParser>(named("uindex")) { ParserUIndex(get(), get()) }
    single<SearchParser>(named("animetosho")) { ParserAnimeTosho(get(), get()) }
    single<SearchParser>(named("anirena")) { ParserAniRena(get(), get()) }
    single<SearchParser>(named("knaben")) { ParserKnaben(get(), get()) }

    single<SearchAggregator> {
        // The aggregator receives the parsers in this fixed order. A new site needs both a named
        // definition above and an entry in this list before it takes part in searches.
        SearchAggregator(
            listOf(
                get(named("tpb")),
                get(named("nyaa")),
                get(named("torrentgalaxy")),
                get(named("yts")),
                get(named("torrentscsv")),
                get(named("eztv")),
                get(named("uindex")),
                get(named("animetosho")),
                get(named("anirena")),
                get(named("knaben")),
            ),
        )
    }

    single { SuggestionService(get()) }
    single { TrendingService(get(), get()) }
    single { UpdateChecker(get(), get(), get()) }
    // GrabberService receives the website store directly rather than one of the preference
    // wrappers built from it.
    single { GrabberService(get(), get<AppSettings>().website, get()) }

    single { AppearanceStore(get()) }

    // The view models are created through Koin's viewModel factory, so each owner gets its own
    // instance. The services they receive are the shared singletons above.
    viewModel { SplashViewModel(get(), get()) }
    viewModel { OnboardingStateViewModel(get()) }
    viewModel { MagnetState(get(), get(), get(), get(), get()) }
    viewModel { SearchViewModel(get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { UpdateViewModel(get()) }
}
