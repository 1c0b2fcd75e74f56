package H1

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Stand-in for the delayed sub-menu step (build name H1.g0_2); a Runnable with nothing to show here. */
class g0_2(val owner: Any, val next: Any?, val item: MenuItem, val menu: MenuBuilder, val kind: Int) : Runnable {
    override fun run() {}
}
