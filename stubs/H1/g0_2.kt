package H1

import n.n_2
import n.l_2

/** Stand-in for the delayed sub-menu step (build name H1.g0_2); a Runnable with nothing to show here. */
class g0_2(val owner: Any, val next: Any?, val item: n_2, val menu: l_2, val kind: Int) : Runnable {
    override fun run() {}
}
