package k4

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for Compose's StateFlow.collectAsState (build name k4.e_2.i). */
object e_2 {
    @JvmStatic
    fun i(flow: StateFlow<*>, composer: e0.r): State<Any?> {
        var state: State<Any?>? = null
        (composer as e0.w_2).draw { state = flow.collectAsState() }
        return state!!
    }
}
