package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for Compose's snapshot-state functions and Updater (build name e0.E_2): m is
 * mutableStateOf, x updateChangedFlags, u/l Updater.set of a node setter, q the node's deactivation
 * check (nothing to do here).
 */
object E_2 {
    @JvmStatic
    fun m(value: Any?): E0_2 = object : E0_2, MutableState<Any?> by mutableStateOf(value) {}

    /**
     * Returns flags unchanged in this stub, whereas Compose's updateChangedFlags rewrites some of
     * their bits.
     */
    @JvmStatic
    fun x(flags: Int): Int = flags

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(setter: Any, composer: Any, value: Any?) {
        val c = if (composer is w_2) composer.real else composer as Composer
        val v = when (value) {
            is L0_2 -> value.real
            is s0.u_2 -> value.m
            else -> value
        }
        val block = setter.javaClass.getField("real").get(setter) as Any?.(Any?) -> Unit
        if (c.inserting || c.rememberedValue() != v) {
            c.updateRememberedValue(v)
            c.apply(v, block)
        }
    }

    @JvmStatic
    fun l(composer: Any, hash: Int, setter: Any) = u(setter, composer, hash)

    /** currentCompositeKeyHash. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun i(composer: r): Int = (composer as w_2).real.compositeKeyHashCode.hashCode()

    @JvmStatic
    fun q(composer: Any, setter: Any) {}

    /** rememberUpdatedState, derivedStateOf and CompositionLocalProvider. */
    @JvmStatic
    fun t(value: Any?, composer: Any): androidx.compose.runtime.State<Any?> {
        var state: androidx.compose.runtime.State<Any?>? = null
        w_2.wrap(composer).draw { state = androidx.compose.runtime.rememberUpdatedState(value) }
        return state!!
    }

    @JvmStatic
    fun g(calculation: () -> Any?): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: m0.e_2, composer: Any, changed: Int) =
        w_2.wrap(composer).draw { androidx.compose.runtime.CompositionLocalProvider(value) { content.a(w_2.wrap(androidx.compose.runtime.currentComposer), 0) } }
}
