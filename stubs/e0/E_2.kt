package e0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for Compose's snapshot-state functions (build name e0.E_2): m is mutableStateOf. */
object E_2 {
    @JvmStatic
    fun m(value: Any?): E0_2 = object : E0_2, MutableState<Any?> by mutableStateOf(value) {}
}
