package b0

import androidx.compose.material3.Tab
import androidx.compose.runtime.currentComposer

/** Stand-in for material3's Tab (build name b0.O1_2.b): selected, onClick and the text slot. */
object O1_2 {
    @JvmStatic
    fun b(selected: Boolean, onClick: Function0<*>, modifier: Any?, enabled: Boolean, text: m0.e_2, selectedColor: Long, unselectedColor: Long, composer: e0.r, changed: Int) =
        (composer as e0.w_2).draw {
            // modifier, enabled and both colours are dropped, so Tab uses its defaults.
            Tab(selected = selected, onClick = { onClick.invoke() }, text = { text.invoke(currentComposer, 0) })
        }
}
