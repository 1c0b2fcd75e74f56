package A5

import java.net.Socket

/** Stand-in for an OkHttp connection (build name A5.p_2): o its calls, i no-new-exchanges, c its socket. */
class p_2 {
    val o: MutableList<Any> = ArrayList()
    var i: Boolean = false
    var c: Socket? = null
}
