package n

import android.os.Handler
import android.os.Looper

/** Stand-in for appcompat's cascading menu popup (build name n.f_2): f its hover handler, h its shown menus. */
class f_2 {
    val f = Handler(Looper.getMainLooper())
    val h: MutableList<Any> = ArrayList()
}
