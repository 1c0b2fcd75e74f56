/*
 * Exposes the value of a bound State receiver as a zero-argument property reference.
 */
package app.tasks

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class ValueGetterReference(arity: Int, @JvmField val kind: Int, type: Class<*>, boundReceiver: Any?, name: String, sig: String) : PropertyReference0Impl(boundReceiver, type, name, sig, arity) {
    /**
     * Every kind, including the else case, reads the same State.value, so kind never changes the
     * result.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as State<*>).value
        1 -> (receiver as State<*>).value
        2 -> (receiver as State<*>).value
        3 -> (receiver as State<*>).value
        else -> (receiver as State<*>).value
    }
}
