package lanranex.romreviewer.com.util

import android.content.Context

/**
 * The legacy search screen's session: the lifecycle the screen drives (load, init, refresh,
 * resume, release) has nothing to keep here beyond the client its requests go through.
 */
class SearchManager(private val context: Context) {
    val client = Client()

    fun load(query: String?, fresh: Boolean) {}

    fun init() {}

    fun refresh() {}

    fun resume() {}

    fun release() {}

    /** What the session's requests go through. */
    class Client {
        /**
         * Null until set; nothing in this class sets it.
         */
        var connectionHelper: ConnectionHelper? = null
    }
}
