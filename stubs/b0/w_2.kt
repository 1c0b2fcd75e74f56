package b0

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Stand-in for material3's components (build name b0.w_2): c HorizontalDivider, d IconButton, l TextButton. */
object w_2 {
    /** Alignment lines that ModuleInitializer kind 14 provides; no screen here reaches it. */
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null

    /**
     * Drops modifier, thickness and color, so the divider keeps its defaults.
     */
    @JvmStatic
    fun c(modifier: Any?, thickness: Float, color: Long, composer: e0.r, changed: Int) =
        (composer as e0.w_2).draw { HorizontalDivider() }

    @JvmStatic
    fun d(changed: Int, modifier: Any?, onClick: () -> Any?, colors: Any?, composer: e0.r, content: Any, interactionSource: Any?, flag: Boolean) =
        (composer as e0.w_2).draw {
            IconButton(onClick = { onClick.invoke() }) { (content as ComposableLambda).invoke(currentComposer, 0) }
        }

    /** TextButton with its row content. */
    @JvmStatic
    fun l(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: m0.e_2, composer: e0.r, changed: Int, defaults: Int) =
        (composer as e0.w_2).draw {
            androidx.compose.material3.TextButton(onClick = { onClick.invoke() }) { content.invoke(this, currentComposer, 0) }
        }
}
