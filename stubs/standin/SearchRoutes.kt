package standin

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs

/**
 * Stand-in for the torrent sites the ten search parsers and the four trending lists read, for
 * DuckDuckGo's autocomplete (`/ac/`) and for a DNS-over-HTTPS provider (`/dns-query`). Each route
 * renders [Catalogue.search] of the request's query in that site's format; the trending lists
 * serve the whole catalogue by seeders; the DNS provider answers every A question with 127.0.0.1,
 * the address this server listens on. [pointSiteUrls] points the URL settings at it.
 */
object SearchRoutes {
    fun register() {
        with(StandInServer.routes) {
            this["/apibay/q.php"] = { r -> Response.json(apibay(Catalogue.search(r.query["q"].orEmpty()), noResultsRow = true)) }
            this["/apibay/top100.json"] = { _ -> Response.json(apibay(trending(), noResultsRow = false)) }
            this["/"] = { r -> if (r.path == "/") Response.html(nyaa(r.query["q"]?.let(Catalogue::search) ?: trending())) else notFound() }
            this["/torrentgalaxy/torrents.php"] = { r -> Response.html(torrentGalaxy(Catalogue.search(r.query["search"].orEmpty()))) }
            this["/yts/list_movies.json"] = { r -> Response.json(yts(r.query["query_term"]?.let(Catalogue::search) ?: trending())) }
            this["/torrentscsv/search"] = { r -> Response.json(torrentsCsv(Catalogue.search(r.query["q"].orEmpty()))) }
            this["/eztv/search/"] = { r -> Response.html(eztv(Catalogue.search(r.path.removePrefix("/eztv/search/")))) }
            // The real EZTV API takes limit and page parameters. This route ignores them and
            // always returns the whole catalogue.
            this["/eztv/api/get-torrents"] = { _ -> Response.json(eztvApi(trending())) }
            this["/uindex/search.php"] = { r -> Response.html(uindex(Catalogue.search(r.query["search"].orEmpty()))) }
            this["/animetosho/search"] = { r -> Response.html(animeTosho(Catalogue.search(r.query["q"].orEmpty()))) }
            this["/anirena/index.php"] = { r -> Response.html(aniRena(Catalogue.search(r.query["s"].orEmpty()))) }
            this["/knaben/v1"] = { r -> Response.json(knaben(Catalogue.search(knabenQuery(r.body)))) }
            this["/ac/"] = { r -> Response.json(Catalogue.search(r.query["q"].orEmpty()).joinToString(",", "[", "]") { """{"phrase":${q(it.title.lowercase())}}""" }) }
            this["/dns-query"] = { r -> Response(200, "application/dns-message", dnsAnswer(Base64.getUrlDecoder().decode(r.query["dns"].orEmpty()))) }
        }
    }

    /** Points every site URL setting at the stand-in server at [base]. */
    fun pointSiteUrls(prefs: SiteUrlPrefs, base: String) = with(prefs) {
        urlApibay = "$base/apibay/q.php"
        urlTpbTop = "$base/apibay/top100.json"
        urlTpbDetail = "$base/apibay/description.php?id=%s"
        urlNyaa = "$base/?q=%s&s=seeders&o=desc"
        urlNyaaTrending = ""
        urlTorrentGalaxy = "$base/torrentgalaxy/torrents.php?search=%s&sort=seeders&order=desc"
        urlYts = "$base/yts/list_movies.json"
        urlYtsTrending = "$base/yts/list_movies.json"
        urlTorrentsCSV = "$base/torrentscsv/search"
        urlEztv = "$base/eztv/search/%s"
        urlEztvApi = "$base/eztv/api/get-torrents"
        urlUIndex = "$base/uindex/search.php?search=%s"
        urlAnimeTosho = "$base/animetosho/search?q=%s"
        urlAniRena = "$base/anirena/index.php?t=2&s=%s"
        urlKnaben = "$base/knaben/v1"
    }

    private fun notFound() = Response(404, "text/plain", "not found".encodeToByteArray())

    private fun trending() = Catalogue.items.sortedByDescending { it.seeders }

    private fun magnet(item: Catalogue.Item) =
        "magnet:?xt=urn:btih:${item.infoHash}&dn=${URLEncoder.encode(item.title, "UTF-8")}"

    private fun date(item: Catalogue.Item, pattern: String = "yyyy-MM-dd") =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(item.uploadedEpochSeconds * 1000))

    private fun size(item: Catalogue.Item) = "%.1f MiB".format(Locale.US, item.sizeBytes / 1048576.0)

    /** A JSON string literal. */
    private fun q(text: String) = JsonPrimitive(text).toString()

    /** Text for HTML content and attributes. */
    private fun h(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(body: String) = "<!DOCTYPE html><html><head><title>Search</title></head><body>$body</body></html>"

    private fun apibay(items: List<Catalogue.Item>, noResultsRow: Boolean): String {
        val rows = items.map {
            """{"id":"${it.id}","name":${q(it.title)},"info_hash":"${it.infoHash}","leechers":"${it.leechers}","seeders":"${it.seeders}","size":"${it.sizeBytes}","username":${q(it.uploader)},"added":"${it.uploadedEpochSeconds}","category":"0","imdb":""}"""
        }.ifEmpty {
            if (noResultsRow) listOf("""{"id":"0","name":"No results returned","info_hash":"0000000000000000000000000000000000000000","leechers":"0","seeders":"0","size":"0","username":"","added":"0","category":"0","imdb":""}""") else emptyList()
        }
        return rows.joinToString(",", "[", "]")
    }

    private fun nyaa(items: List<Catalogue.Item>) = page(
        """<table class="table torrent-list"><thead><tr><th>Category</th><th colspan="2">Name</th><th>Link</th><th>Size</th><th>Date</th><th>S</th><th>L</th><th>C</th></tr></thead><tbody>""" +
            items.joinToString("") {
                """<tr><td><a href="/?c=1_2">${h(it.category)}</a></td><td colspan="2"><a href="/view/${it.id}#comments" class="comments">1</a><a href="/view/${it.id}" title="${h(it.title)}">${h(it.title)}</a></td>""" +
                    """<td><a href="/download/${it.id}.torrent">t</a><a href="${h(magnet(it))}">m</a></td><td>${size(it)}</td><td>${date(it, "yyyy-MM-dd HH:mm")}</td><td>${it.seeders}</td><td>${it.leechers}</td><td>0</td></tr>"""
            } + "</tbody></table>",
    )

    private fun torrentGalaxy(items: List<Catalogue.Item>) = page(
        items.joinToString("") {
            """<div class="tgxtablerow"><div class="tgxtablecell clickable-row"><a href="/post-detail/${it.id}/" title="${h(it.title)}"><b>${h(it.title)}</b></a></div>""" +
                """<div class="tgxtablecell"><a href="${h(magnet(it))}">m</a></div><div class="tgxtablecell"><span class="badge badge-secondary">${size(it)}</span></div>""" +
                """<div class="tgxtablecell"><span><font color="green"><b>${it.seeders}</b></font>/<font color="#ff4b4b"><b>${it.leechers}</b></font></span></div></div>"""
        },
    )

    private fun yts(items: List<Catalogue.Item>): String {
        val movies = items.joinToString(",") {
            """{"title_long":${q("${it.title} (${date(it, "yyyy")})")},"url":"/movies/${it.id}","torrents":[{"hash":"${it.infoHash.uppercase()}","quality":"1080p","type":"web","video_codec":"x264","seeds":${it.seeders},"peers":${it.leechers},"size":"${size(it)}","date_uploaded_unix":${it.uploadedEpochSeconds}}]}"""
        }
        val data = if (items.isEmpty()) """{"movie_count":0}""" else """{"movie_count":${items.size},"movies":[$movies]}"""
        return """{"status":"ok","data":$data}"""
    }

    private fun torrentsCsv(items: List<Catalogue.Item>) = items.joinToString(",", """{"torrents":[""", "]}") {
        """{"name":${q(it.title)},"infohash":"${it.infoHash}","size_bytes":${it.sizeBytes},"seeders":${it.seeders},"leechers":${it.leechers},"created_unix":${it.uploadedEpochSeconds}}"""
    }

    private fun eztv(items: List<Catalogue.Item>) = page(
        """<table><tr><td>Search</td></tr></table><table class="forum_header_border"><tbody><tr><td colspan="6">Television Show Releases</td></tr>""" +
            """<tr><td class="forum_thread_header">Show</td><td>Episode Name</td><td>Dload</td><td>Size</td><td>Released</td><td>Seeds</td></tr>""" +
            items.joinToString("") {
                """<tr><td><a href="/shows/${it.id}/">${h(it.uploader)}</a></td><td><a href="/ep/${it.id}/" class="epinfo" title="${h(it.title)}">${h(it.title)}</a></td>""" +
                    """<td><a href="${h(magnet(it))}" class="magnet">m</a></td><td>${size(it)}</td><td>${date(it)}</td><td><font color="green">${"%,d".format(Locale.US, it.seeders)}</font></td></tr>"""
            } + "</tbody></table>",
    )

    private fun eztvApi(items: List<Catalogue.Item>) = items.joinToString(",", """{"torrents_count":${items.size},"torrents":[""", "]}") {
        """{"title":${q(it.title)},"magnet_url":${q(magnet(it))},"episode_url":"/ep/${it.id}/","size_bytes":"${it.sizeBytes}","seeds":${it.seeders},"peers":${it.leechers},"date_released_unix":${it.uploadedEpochSeconds}}"""
    }

    private fun uindex(items: List<Catalogue.Item>) = page(
        """<table class="sr-table"><tbody>""" + items.joinToString("") {
            """<tr><td class="sr-col-name"><a class="sr-magnet" href="${h(magnet(it))}">m</a><a class="sr-torrent-link" href="/details.php?id=${it.id}">${h(it.title)}</a></td>""" +
                """<td class="sr-col-size">${size(it)}</td><td class="sr-col-seeders"><span>${it.seeders}</span></td><td class="sr-col-leechers"><span>${it.leechers}</span></td><td class="sr-col-uploaded">${date(it)}</td></tr>"""
        } + "</tbody></table>",
    )

    private fun animeTosho(items: List<Catalogue.Item>) = page(
        items.joinToString("") {
            """<div class="home_list_entry"><div class="link"><a href="/view/${it.id}">${h(it.title)}</a></div><div class="size">${size(it)}</div>""" +
                """<div class="date" title="Date/time submitted: ${date(it, "dd/MM/yyyy HH:mm")}">${date(it)}</div>""" +
                """<div class="links"><a href="${h(magnet(it))}">Magnet</a><span title="Seeders / Leechers">[${it.seeders}↑/${it.leechers}↓]</span></div></div>"""
        },
    )

    private fun aniRena(items: List<Catalogue.Item>) = page(
        """<table class="tl-table"><tbody>""" + items.joinToString("") {
            """<tr><td class="col-cat" title="${h(it.category)}"></td><td class="col-name"><a class="tl-torrent-name" href="/torrent/${it.id}">${h(it.title)}</a></td>""" +
                """<td class="col-links"><a title="Download Torrent" href="/dl/${it.id}">t</a><a href="${h(magnet(it))}">m</a></td>""" +
                """<td class="col-size">${size(it)}</td><td class="col-date">${date(it, "yyyy-MM-dd HH:mm")}</td><td class="col-se">${it.seeders}</td><td class="col-le">${it.leechers}</td></tr>"""
        } + "</tbody></table>",
    )

    private fun knabenQuery(body: String) =
        runCatching { Json.parseToJsonElement(body).jsonObject["query"]?.jsonPrimitive?.content }.getOrNull().orEmpty()

    private fun knaben(items: List<Catalogue.Item>) = items.joinToString(",", """{"total":{"value":${items.size}},"hits":[""", "]}") {
        """{"title":${q(it.title)},"magnetUrl":${q(magnet(it))},"bytes":${it.sizeBytes},"seeders":${it.seeders},"peers":${it.leechers},"date":"${date(it)}T00:00:00+00:00","details":"/details/${it.id}"}"""
    }

    /**
     * A DNS answer (RFC 1035 wire format) to [query]: its question echoed, and for an A question one
     * record pointing at 127.0.0.1; other questions get no records.
     */
    private fun dnsAnswer(query: ByteArray): ByteArray {
        var end = 12
        // Labels are walked without following compression pointers. A truncated query throws here,
        // where a real DNS server would answer with a FORMERR reply.
        while (query[end].toInt() != 0) end += (query[end].toInt() and 0xff) + 1
        end += 5 // the root label, then type and class
        val isA = query[end - 4].toInt() == 0 && query[end - 3].toInt() == 1
        val header = byteArrayOf(query[0], query[1], 0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (isA) 1 else 0, 0, 0, 0, 0)
        val record = byteArrayOf(0xc0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1)
        return header + query.copyOfRange(12, end) + (if (isA) record else byteArrayOf())
    }
}
