package lanranex.romreviewer.com.util

import android.content.Context

/**
 * The legacy search screen's session: it keeps the links opened from the screen, from a fresh
 * [load] until [release]; the rest of the lifecycle the screen drives (init, refresh, resume) has
 * nothing more to do here.
 */
class SearchManager(private val context: Context) {
    val client = Client()
    val opened = ArrayList<String>()

    fun load(query: String?, fresh: Boolean) {
        if (fresh) opened.clear()
    }

    fun init() {}

    fun refresh() {}

    fun resume() {}

    fun release() = opened.clear()

    /** What the session's requests go through. */
    class Client {
        var connectionHelper: ConnectionHelper? = null
    }
}
