package lanranex.romreviewer.com.util

import android.content.Context

/**
 * The legacy search screen's session, which the screen starts ([load], [init]), refreshes, resumes
 * and releases; it keeps the links opened from the screen while it runs.
 */
class SearchManager(private val context: Context) {
    val client = Client()
    val opened = ArrayList<String>()
    var running = false
        private set

    fun load(query: String?, fresh: Boolean) {
        if (fresh) opened.clear()
    }

    fun init() {
        running = true
    }

    fun refresh() = resume()

    fun resume() {
        running = client.connectionHelper?.connection?.connected ?: true
    }

    fun release() {
        running = false
        opened.clear()
    }

    /** What the session's requests go through. */
    class Client {
        var connectionHelper: ConnectionHelper? = null
    }
}
