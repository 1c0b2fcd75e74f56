package lanranex.romreviewer.com.util

import android.content.Context

/** The legacy search screen's connection, opened by [connect] on resume and ended on destroy. */
class ConnectionHelper(private val context: Context) {
    val connection = Connection()

    fun connect() {
        connection.connected = true
    }

    class Connection {
        /**
         * Starts as connected; endConnection clears it and connect on resume sets it again.
         */
        var connected = true

        fun endConnection() {
            connected = false
        }
    }
}
