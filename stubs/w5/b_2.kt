package w5

import java.net.Socket

/** Stand-in for OkHttp's utilities (build name w5.b_2): d closes a socket quietly. */
object b_2 {
    fun d(socket: Socket) {
        runCatching { socket.close() }
    }
}
