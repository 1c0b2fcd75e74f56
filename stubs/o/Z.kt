package o

import android.view.MenuItem
import n.l_2
import n.n_2

/** Stand-in for appcompat's MenuItemHoverListener (build name o.Z): hover exit and enter. */
interface Z {
    fun f(menu: l_2, item: MenuItem)

    fun r(menu: l_2, item: n_2)
}
