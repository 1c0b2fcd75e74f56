package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the servers the app reads and that can't be reached here: the torrent sites,
 * DuckDuckGo's suggestions, the update JSON and the grabber config. One small HTTP server on
 * 127.0.0.1; each format lives in a file beside this one and answers from [Catalogue], filtered by
 * the query. The app's URL settings are pointed at [baseUrl] by the tests and the start command.
 */
object StandInServer {
    /** Path prefix to handler; the longest matching prefix answers. */
    val routes = linkedMapOf<String, (Request) -> Response>()

    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}"

    @Synchronized
    fun start(): String {
        if (server == null) {
            AppConfigRoutes.register()
            SearchRoutes.register()
            SettingsRoutes.register()
            LegacyRoutes.register()
            // Port 0 lets the system pick a free port, which baseUrl reads back.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> answer(exchange) }
                start()
            }
        }
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            path = uri.path,
            query = parseQuery(uri.rawQuery),
            body = exchange.requestBody.readBytes().decodeToString(),
        )
        // "/" prefixes every path, so it gets any request that no longer route claims.
        val handler = routes.entries.filter { request.path.startsWith(it.key) }.maxByOrNull { it.key.length }
        val response = handler?.value?.invoke(request) ?: Response(404, "text/plain", "not found".encodeToByteArray())
        exchange.responseHeaders.add("Content-Type", response.contentType)
        // -1 tells HttpServer there is no body; 0 would mean a chunked body.
        exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        exchange.responseBody.use { it.write(response.body) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            // A repeated key keeps its last value, and a key without = maps to an empty value.
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
}

class Request(val path: String, val query: Map<String, String>, val body: String)

class Response(val status: Int, val contentType: String, val body: ByteArray) {
    companion object {
        fun text(body: String, contentType: String = "text/plain; charset=utf-8") =
            Response(200, contentType, body.encodeToByteArray())

        fun json(body: String) = text(body, "application/json; charset=utf-8")

        fun html(body: String) = text(body, "text/html; charset=utf-8")
    }
}

/** The torrents every site format is rendered from. */
object Catalogue {
    class Item(
        val id: Int,
        val title: String,
        val sizeBytes: Long,
        val seeders: Int,
        val leechers: Int,
        val infoHash: String,
        val uploadedEpochSeconds: Long,
        val uploader: String,
        val category: String,
    )

    val items = listOf(
        Item(1, "Ubuntu 24.04 Desktop amd64", 6_114_656_256, 812, 40, "3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0", 1_713_916_800, "ubuntu", "Software"),
        Item(2, "Ubuntu 24.04 Server arm64", 2_724_440_064, 301, 12, "a4104a9d2f5615601c429fe8bab8177c47c05c84", 1_713_916_800, "ubuntu", "Software"),
        Item(3, "Debian 12.8 netinst amd64", 661_651_456, 420, 9, "9e1a2fca5ccde00b2d1e9cf6b2c4a7c5bd3b6a21", 1_731_110_400, "debian", "Software"),
        Item(4, "Big Buck Bunny 1080p", 725_106_140, 150, 30, "dd8255ecdc7ca55fb0bbf81323d87062db1f6d1c", 1_262_304_000, "blender", "Movies"),
        Item(5, "Sintel 4K", 4_812_036_096, 95, 14, "08ada5a7a6183aae1e09d831df6748d566095a10", 1_285_891_200, "blender", "Movies"),
        Item(6, "Cosmos Laundromat 1080p", 1_288_490_188, 60, 5, "c9e15763f722f23e98a29decdfae341b98d53056", 1_438_387_200, "blender", "Movies"),
        Item(7, "Arch Linux 2026.12.01 x86_64", 1_288_490_188, 230, 7, "f1d2d2f924e986ac86fdf7b36c94bcdf32beec15", 1_764_547_200, "arch", "Software"),
        Item(8, "Fedora Workstation 41 Live", 2_362_232_012, 188, 11, "e242ed3bffccdf271b7fbaf34ed72d089537b42f", 1_730_160_000, "fedora", "Software"),
    )

    /** Items whose title holds every word of [query], case aside; a blank query matches nothing. */
    fun search(query: String): List<Item> {
        val words = query.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return items.filter { item -> words.all { item.title.lowercase().contains(it) } }
    }
}
