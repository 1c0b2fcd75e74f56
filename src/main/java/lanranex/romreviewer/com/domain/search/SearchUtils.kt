package lanranex.romreviewer.com.domain.search

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLQueryComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Public trackers added to the magnet links that are built from a bare info hash.
 */
val DEFAULT_TORRENT_TRACKERS = listOf(
    "udp://tracker.opentrackr.org:1337/announce",
    "udp://open.stealth.si:80/announce",
    "udp://tracker.torrent.eu.org:451/announce",
    "udp://exodus.desync.com:6969/announce",
    "udp://tracker.openbittorrent.com:6969/announce",
)

/**
 * Fetches a page as text; a reply other than 2xx throws, so the site shows as failed.
 */
suspend fun fetchHtml(
    client: HttpClient,
    url: String,
    extraHeaders: Map<String, String> = emptyMap(),
): String {
    val response = client.get(url) { extraHeaders.forEach { (name, value) -> header(name, value) } }
    // A non-2xx status throws IllegalStateException before the body is read.
    check(response.status.value in 200..299) { "HTTP ${response.status.value} for $url" }
    return response.bodyAsText()
}

@JvmName("fetchHtmlWith")
suspend fun HttpClient.fetchHtml(url: String): String = fetchHtml(this, url)

/** "https://host:port/path?q" gives "https://host:port". */
fun urlOrigin(url: String): String {
    // With no "://" the scheme is empty and the rest is the whole URL, so "host/x" gives "host".
    val scheme = url.substringBefore("://", "")
    val rest = url.substringAfter("://")
    // The host ends at the first '/', '?' or '#'; with none of these, the whole rest is the host.
    val host = rest.substring(0, rest.indexOfAny(charArrayOf('/', '?', '#')).takeIf { it >= 0 } ?: rest.length)
    return if (scheme.isEmpty()) host else "$scheme://$host"
}

/**
 * On the JVM, urlOrigin(String) and String.urlOrigin() both take one String, so the extension
 * needs another name. The same holds for the helpers below.
 */
@JvmName("urlOriginOf")
fun String.urlOrigin(): String = urlOrigin(this)

/** Percent-encodes a value for a query parameter or a magnet field. */
fun encodeQuery(value: String): String = value.encodeURLQueryComponent()

@JvmName("encodeQueryOf")
fun String.encodeQuery(): String = encodeQuery(this)

/** Percent-encodes a value for a URL template slot, "/", "&", "=" and "+" included. */
fun encodePath(value: String): String = value.encodeURLParameter()

/** 1536 gives "1.5 KB". */
fun formatBytes(bytes: Long): String {
    // Anything under 1024, negatives included, prints as whole bytes with no decimal.
    if (bytes < 1024) return "$bytes B"
    val units = listOf("KB", "MB", "GB", "TB", "PB")
    var value = bytes.toDouble()
    var unit = -1
    // Stops at PB, so larger sizes print as thousands of PB.
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    // Locale.US keeps the decimal separator a dot in every locale.
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}

@JvmName("formatBytesOf")
fun Long.formatBytes(): String = formatBytes(this)

/** Epoch seconds as a UTC date, e.g. "2024-04-24". */
fun formatEpochDate(epochSeconds: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(epochSeconds * 1000))

@JvmName("formatEpochDateOf")
fun Long.formatEpochDate(): String = formatEpochDate(this)

/** "1,234" gives 1234; null, blank or other text gives null. */
fun parseIntSafe(text: String?): Int? = text?.trim()?.filter { it != ',' }?.toIntOrNull()
