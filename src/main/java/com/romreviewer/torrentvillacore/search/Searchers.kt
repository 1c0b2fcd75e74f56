package com.romreviewer.torrentvillacore.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.romreviewer.torrentvillacore.network.client.HttpClientProvider
import com.romreviewer.torrentvillacore.search.model.SearchItemTag
import java.io.Closeable
import java.io.IOException
import java.net.URLEncoder
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.model.ResultItemTag
import lanranex.romreviewer.com.util.SourceLoader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup

/**
 * One source of the legacy search screen. [search] fetches the page for a query from the address
 * [url] makes out of the "website" settings and answers on the main thread: the page when [rows]
 * finds result rows in it, else an error (internet error when the request failed). The result tab
 * later draws the rows of the stored page through [forKey]: each row view carries [tag] of its row
 * and a tap goes to [click].
 */
open class SiteSearcher(
    protected val context: Context,
    val key: String,
    private val url: (SiteUrlPrefs, String) -> String,
    private val parse: (String) -> List<SearchItemTag>,
    private val click: (View) -> Unit,
    private val tag: (SearchItemTag) -> Any = { it },
) : Closeable {
    /** The source's request, which the screen cancels when it closes. */
    val client = Client()

    init {
        // Registering here keeps the searcher reachable until another one is made under the same
        // key. forKey returns the latest.
        live[key] = this
    }

    fun search(query: String, callback: SearchCallback) {
        // The query is form-encoded (a space becomes +) before it is appended. An address that
        // doesn't parse gives null.
        val address = url(SourceLoader(context).site, URLEncoder.encode(query, "UTF-8")).toHttpUrlOrNull()
        val main = Handler(Looper.getMainLooper())
        if (address == null) {
            // Even an invalid address is reported through the main thread, so every answer arrives
            // there.
            main.post { callback.onError(true) }
            return
        }
        val call = HttpClientProvider.createClient(context, address.toString()).newCall(Request.Builder().url(address).build())
        // Only the latest call is held, so close() cancels only that one.
        client.call = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call reports nothing, so a closed screen gets no callback.
                if (!call.isCanceled()) main.post { callback.onError(true) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body is read.
                val page = response.use { it.body.string() }
                // A page that fails to parse counts as having no rows instead of throwing on the
                // network thread.
                val found = runCatching { rows(page).isNotEmpty() }.getOrDefault(false)
                // onError(false) marks a page that loaded but had no rows, as opposed to a failed
                // request.
                main.post { if (found) callback.onSuccess(page) else callback.onError(false) }
            }
        })
    }

    fun rows(page: String): List<SearchItemTag> = parse(page)

    /** Makes [view] the row of [row]. */
    fun bind(view: View, row: SearchItemTag) {
        // tag defaults to the row itself. Click handlers read it back from view.tag, so the type
        // they cast to must match.
        view.tag = tag(row)
        view.setOnClickListener(click)
    }

    // close and release only cancel the current call. The entry in live stays.
    override fun close() = client.cancel()

    fun release() = close()

    // Holds the latest call. Cancelling when no call is set does nothing.
    class Client {
        var call: Call? = null

        fun cancel() {
            call?.cancel()
        }
    }

    companion object {
        private val live = HashMap<String, SiteSearcher>()

        /** The source last made for [key]. */
        @JvmStatic
        fun forKey(key: String): SiteSearcher? = live[key]

        /** The rows of an HTML [page]: each [row] element's [title] text and [link] href, relative links resolved against [base]. */
        @JvmStatic
        fun html(row: String, title: String, link: String, base: String = ""): (String) -> List<SearchItemTag> = { page ->
            Jsoup.parse(page).select(row).mapNotNull { element ->
                val href = element.selectFirst(link)?.attr("href").orEmpty()
                // Rows without a link are dropped. A root-relative href gets base prepended: base
                // "site/" with "/t/1" gives "site/t/1". With the default empty base, it stays
                // "/t/1".
                if (href.isEmpty()) null else SearchItemTag(element.select(title).text(), if (href.startsWith("/")) base.trimEnd('/') + href else href)
            }
        }
    }
}

/**
 * The row's tag holds the row itself, which the listener receives as link and title.
 */
class KatSearcher(context: Context, listener: KatLinkListener) : SiteSearcher(
    context, "kat", { site, q -> site.katUrl + q },
    SiteSearcher.html("table.data tr", "a.cellMainLink", "a[title=Torrent magnet link]"),
    { v -> (v.tag as SearchItemTag).let { listener.onLinkSelected(it.link, it.title) } },
)

/**
 * Rows carry a ResultItemTag instead of the row itself, so the listener must read that type from
 * the view.
 */
class SevtorSearcher(context: Context, listener: ItemClickListener) : SiteSearcher(
    context, "sevtor", { site, q -> site.sevtorUrl + q },
    SiteSearcher.html("div.media", "h5", "a[href^=magnet:]"), listener::onClick, { ResultItemTag(it.title, it.link) },
)

class IdpSearcher(context: Context, listener: ItemClickListener) : SiteSearcher(
    context, "idp", { site, q -> site.idope + q },
    SiteSearcher.html("div.resultdiv", ".resultdivtopname", "a[href^=magnet:]"), listener::onClick,
)

/** The Pirate Bay's pages at the proxy the settings select: "tpburl2" when "tpburlselect" is 2, else "tpburl". */
class TpbnSearcher(context: Context, listener: ItemClickListener) : SiteSearcher(
    context, "tpbn", { site, q -> (if (site.tpbUrlSelect == 2) site.tpbUrl2 else site.tpbUrl).trimEnd('/') + "/search/" + q },
    SiteSearcher.html("#searchResult tr", "a.detLink", "a[href^=magnet:]"), listener::onClick,
)

class AllInOneClient(context: Context, listener: ItemClickListener) : SiteSearcher(
    context, "allinone", { site, q -> site.allInOneUrl + q },
    SiteSearcher.html("div.result", ".name", "a.magnet"), listener::onClick,
)
