package standin

import android.content.Context
import java.net.URLEncoder

/**
 * Stand-in for the sources of the legacy search screen (CustomSearchResult) and for the update
 * JSON the legacy about screen's AppUpdater reads (`/appupdater.json`, the newest of
 * [AppConfigRoutes.releases]). Each source's page renders [Catalogue.search] of the query in its
 * path in that source's format; the screen's TPB API and YTS sources read SearchRoutes' `/apibay`
 * and `/yts`. [pointLegacyUrls] points the screens' settings at this server.
 */
object LegacyRoutes {
    fun register() {
        page("/1337x/search/", "/1/") { rows ->
            """<table class="table-list"><thead><tr><th>name</th><th>se</th></tr></thead><tbody>""" + rows {
                """<tr><td class="coll-1 name"><a href="/torrent/${it.id}/${slug(it)}/">${h(it.title)}</a></td><td class="coll-2 seeds">${it.seeders}</td></tr>"""
            } + "</tbody></table>"
        }
        page("/torlock/all/torrents/", ".html") { rows ->
            val table = """<table class="table table-striped table-bordered table-hover table-condensed"><thead><tr><th>Name</th><th>Seeds</th></tr></thead>"""
            "<div>$table</table></div><div>$table<tbody>" + rows {
                """<tr><td><a href="/torrent/${it.id}/${slug(it)}.html"><b>${h(it.title)}</b></a></td><td class="tul">${it.seeders}</td></tr>"""
            } + "</tbody></table></div>"
        }
        page("/kat/usearch/") { rows ->
            """<table class="data">""" + rows {
                """<tr class="odd"><td><a class="cellMainLink" href="/${slug(it)}-t${it.id}.html">${h(it.title)}</a><a title="Torrent magnet link" href="${magnet(it)}">m</a></td><td class="green">${it.seeders}</td></tr>"""
            } + "</table>"
        }
        page("/sevtor/search/") { rows ->
            rows { """<div class="media"><div class="media-body"><h5><a href="/torrent/${it.id}">${h(it.title)}</a></h5><a href="${magnet(it)}">magnet</a></div></div>""" }
        }
        page("/idope/search/") { rows ->
            rows { """<div class="resultdiv"><div class="resultdivtopname">${h(it.title)}</div><div class="resultdivbotton"><a href="${magnet(it)}">magnet</a></div></div>""" }
        }
        page("/tpbn/search/") { rows ->
            """<table id="searchResult">""" + rows {
                """<tr><td><div class="detName"><a class="detLink" href="/torrent/${it.id}/">${h(it.title)}</a></div><a href="${magnet(it)}">m</a></td><td>${it.seeders}</td></tr>"""
            } + "</table>"
        }
        page("/allinone/search/") { rows ->
            rows { """<div class="result"><span class="name">${h(it.title)}</span><a class="magnet" href="${magnet(it)}">m</a></div>""" }
        }
        StandInServer.routes["/appupdater.json"] = { _ ->
            val release = AppConfigRoutes.releases.last()
            val notes = release.changelog.joinToString(",") { "\"${it.replace("\"", "\\\"")}\"" }
            Response.json("""{"latestVersion":"${release.code}.0","latestVersionCode":${release.code},"url":"${StandInServer.baseUrl}/download","releaseNotes":[$notes]}""")
        }
    }

    /** Points the legacy screens' "website" settings at this server at [base]. */
    fun pointLegacyUrls(context: Context, base: String) {
        context.getSharedPreferences("website", Context.MODE_PRIVATE).edit()
            .putString("url1337x", "$base/1337x").putString("urltorlock", "$base/torlock")
            .putString("katurl", "$base/kat/usearch/").putString("sevtorurl", "$base/sevtor/search/")
            .putString("idope", "$base/idope/search/").putString("tpburl", "$base/tpbn")
            .putString("allinoneurl", "$base/allinone/search/").putString("apibayurl", "$base/apibay/q.php")
            .putString("ytsurl", "$base/yts/list_movies.json").putString("appupdaterurl", "$base/appupdater.json")
            .commit()
    }

    /** A route answering the path after [prefix] (less [suffix]) with the page [body] makes of its rows. */
    private fun page(prefix: String, suffix: String = "", body: ((((Catalogue.Item) -> String) -> String)) -> String) {
        StandInServer.routes[prefix] = { r ->
            val items = Catalogue.search(r.path.removePrefix(prefix).removeSuffix(suffix))
            Response.html("<!DOCTYPE html><html><body>" + body { row -> items.joinToString("", transform = row) } + "</body></html>")
        }
    }

    private fun slug(item: Catalogue.Item) = item.title.lowercase().replace(Regex("[^a-z0-9]+"), "-")

    private fun magnet(item: Catalogue.Item) = "magnet:?xt=urn:btih:${item.infoHash}&amp;dn=${URLEncoder.encode(item.title, "UTF-8")}"

    private fun h(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
