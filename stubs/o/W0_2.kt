package o

import android.view.MenuItem

/** Stand-in for the toolbar's menu-item listener (build name o.W0_2): a is the toolbar. */
class W0_2(val a: Toolbar) {
    /** G handles the item first; I is the toolbar's own click listener. */
    class Toolbar(val G: MenuHost, val I: Any?)

    fun interface MenuHost {
        fun a(item: MenuItem): Boolean
    }
}
