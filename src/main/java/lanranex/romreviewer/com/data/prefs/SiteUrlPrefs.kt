/*
 * Groups the web addresses, search templates, selectors and priority numbers for a set of search
 * sources as properties of one class. Each property is delegated to a typed preference object
 * built on the same WebsiteSettings, with its own key and default. Reading or assigning a property
 * goes through its delegate, so callers use plain property syntax. Several templates carry a %s
 * slot for a search term or id.
 */
package lanranex.romreviewer.com.data.prefs

import app.prefs.BooleanPreference
import app.prefs.IntPreference
import app.prefs.StringPreference
import app.prefs.WebsiteSettings

class SiteUrlPrefs(settings: WebsiteSettings) {

    var url1337x by StringPreference(settings, "url1337x", "https://1337x.to")
    var urlTorlock by StringPreference(settings, "urltorlock", "https://www.torlock.com/")
    var tpbUrl by StringPreference(settings, "tpburl", "")
    var tpbUrl2 by StringPreference(settings, "tpburl2", "")
    /**
     * Both selectors start at 1; nothing here limits which integers may be stored.
     */
    var tpbSelect by IntPreference(settings, "tpbselect", 1)
    var tpbUrlSelect by IntPreference(settings, "tpburlselect", 1)
    /**
     * No default is passed here, so the starting value comes from BooleanPreference itself.
     */
    var tpbWithUrl by BooleanPreference(settings, "tpbwithurl")
    var limetorUrl by StringPreference(settings, "limetorurl", "https://www.limetorrents.co")
    /**
     * A path template rather than a full address; formatting it with "linux" for %s gives
     * "search/all/linux/".
     */
    var limetorData by StringPreference(settings, "limetordata", "search/all/%s/")
    var digbt by StringPreference(settings, "digbt", "https://www.digbt.org/")
    var zooqle by StringPreference(settings, "zooqle", "https://zooqle.com")
    var idope by StringPreference(settings, "idope", "https://idope1.unblocked.lol/search/")
    /** The legacy search screen's Kat, Sevtor and all-in-one sources; no address by default. */
    var katUrl by StringPreference(settings, "katurl", "")
    var sevtorUrl by StringPreference(settings, "sevtorurl", "")
    var allInOneUrl by StringPreference(settings, "allinoneurl", "")
    /**
     * The key "pivecyPolicy" differs from the property name; the key string, not the property
     * name, addresses the stored value, so it must stay as it is.
     */
    var privacyPolicyUrl by StringPreference(
        settings,
        "pivecyPolicy",
        "https://policy.example/app/privacy.html",
    )
    var urlApibay by StringPreference(settings, "apibayurl", "https://apibay.org/q.php")
    var urlTpbTop by StringPreference(
        settings,
        "trendingtpb",
        "https://apibay.org/precompiled/data_top100_48h.json",
    )
    /**
     * Default priorities run from 1 to 10 across the ten sources from here down to Knaben, one
     * value each with no duplicates; this class does not decide whether lower or higher wins.
     */
    var priorityTpb by IntPreference(settings, "apibaypriority", 1)
    /**
     * %s takes a torrent id; for example, 123 gives description.php?id=123.
     */
    var urlTpbDetail by StringPreference(
        settings,
        "tpbdetailurl",
        "https://thepiratebay.org/description.php?id=%s",
    )
    var urlNyaa by StringPreference(settings, "nyaaurl", "https://nyaa.si/?q=%s&s=seeders&o=desc")
    var urlNyaaTrending by StringPreference(settings, "trendingnyaa", "")
    var priorityNyaa by IntPreference(settings, "nyaapriority", 2)
    var urlTorrentGalaxy by StringPreference(
        settings,
        "torrentgalaxyurl",
        "https://torrentgalaxy.one/torrents.php?search=%s&sort=seeders&order=desc",
    )
    var priorityTorrentGalaxy by IntPreference(settings, "torrentgalaxypriority", 3)
    /**
     * Search and trending share the same default endpoint and differ only by key.
     */
    var urlYts by StringPreference(settings, "ytsurl", "https://yts.mx/api/v2/list_movies.json")
    var urlYtsTrending by StringPreference(
        settings,
        "trendingyts",
        "https://yts.mx/api/v2/list_movies.json",
    )
    var priorityYts by IntPreference(settings, "ytspriority", 4)
    var urlTorrentsCSV by StringPreference(
        settings,
        "torrentscsvurl",
        "https://torrents-csv.com/service/search",
    )
    var priorityTorrentsCSV by IntPreference(settings, "torrentscsvpriority", 5)
    var urlEztv by StringPreference(settings, "eztvurl", "https://eztvx.to/search/%s")
    /**
     * Stored under the trendingeztv key, although the property is named as an API address.
     */
    var urlEztvApi by StringPreference(
        settings,
        "trendingeztv",
        "https://eztvx.to/api/get-torrents",
    )
    var priorityEztv by IntPreference(settings, "eztvpriority", 6)
    var urlUIndex by StringPreference(
        settings,
        "uindexurl",
        "https://uindex.org/search.php?search=%s",
    )
    var priorityUIndex by IntPreference(settings, "uindexpriority", 7)
    var urlAnimeTosho by StringPreference(
        settings,
        "animetoshourl",
        "https://animetosho.org/search?q=%s",
    )
    var priorityAnimeTosho by IntPreference(settings, "animetoshopriority", 8)
    var urlAniRena by StringPreference(
        settings,
        "anirenaurl",
        "https://anirena.com/index.php?t=2&s=%s",
    )
    var priorityAniRena by IntPreference(settings, "anirenapriority", 9)
    /**
     * Unlike most search templates here, this default has no %s slot.
     */
    var urlKnaben by StringPreference(settings, "knabenurl", "https://api.knaben.org/v1")
    var priorityKnaben by IntPreference(settings, "knabenpriority", 10)
}
