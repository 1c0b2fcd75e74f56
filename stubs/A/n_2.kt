package A

import androidx.compose.ui.unit.dp

/** Stand-in for the pager's minimum fling velocity (build name A.n_2.a). */
object n_2 {
    val a = 400.dp
}
