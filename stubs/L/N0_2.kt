package L

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Stand-in for a compiled pointer-input handler (build name L.N0_2); no screen here reaches it. */
class N0_2(val scope: Any?, val state: Any?, val source: Any?, val onEvent: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
