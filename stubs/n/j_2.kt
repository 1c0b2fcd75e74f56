package n

import android.view.MenuItem

/** Stand-in for appcompat's MenuBuilder.Callback (build name n.j_2): item selected, mode change. */
interface j_2 {
    fun g(menu: l_2, item: MenuItem): Boolean

    fun p(menu: l_2)
}
