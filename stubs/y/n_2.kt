package y

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for a press-state holder (build name y.n_2): a the current state. */
class n_2 {
    @JvmField val a: MutableState<Any?> = mutableStateOf(m_2())
}
