package H

import androidx.compose.ui.unit.dp

/** Stand-in for the pager's positional snap threshold (build name H.U_2.a). */
object U_2 {
    val a = 56.dp
}
