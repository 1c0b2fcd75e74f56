package app.tasks

import app.platform.MutableStateRef
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference whose get reads the receiver's value; every kind does the same read, so
 * kind only tells instances apart.
 */
class ValueGetterReference(arity: Int, @JvmField val kind: Int, type: Class<*>, boundReceiver: Any?, name: String, sig: String) : PropertyReference0Impl(boundReceiver, type, name, sig, arity) {
    override fun get(): Any? = when (kind) {
        0 -> (receiver as MutableStateRef<*>).value
        1 -> (receiver as MutableStateRef<*>).value
        2 -> (receiver as MutableStateRef<*>).value
        3 -> (receiver as MutableStateRef<*>).value
        else -> (receiver as MutableStateRef<*>).value
    }
}
