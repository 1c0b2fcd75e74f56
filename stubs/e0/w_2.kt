package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stand-in for Compose's ComposerImpl (build name e0.w_2): wraps a real Composer (real) and hands
 * each short member on to it. S (inserting) and T (compositeKeyHashCode) are fields the
 * compiled-output code reads; they are refreshed after every short member.
 */
@OptIn(InternalComposeApi::class)
class w_2(@JvmField val real: Composer) : r {
    @JvmField var S: Boolean = real.inserting
    @JvmField var T: Long = real.compositeKeyHashCode

    private fun <V> u(value: V): V {
        S = real.inserting
        T = real.compositeKeyHashCode
        return value
    }

    /** Stand-in for the restart scope (ScopeUpdateScope): setting d registers the restart block. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var d: Any? = null
            set(block) {
                field = block
                @Suppress("UNCHECKED_CAST")
                val f = block as Function2<Any?, Any?, Any?>
                scope.updateScope { c, changed -> f(wrap(c), changed) }
            }
    }

    override fun Z(key: Int): r = u(real.startRestartGroup(key).let { this })
    override fun s(): RestartScope? = u(real.endRestartGroup()?.let { RestartScope(it) })
    override fun P(flags: Int, changed: Boolean): Boolean = u(real.shouldExecute(changed, flags))
    override fun S() = u(real.skipToGroupEnd())
    override fun M(): Any? = u(real.rememberedValue().let { if (it === Composer.Empty) q_2.b else it })
    override fun i0(value: Any?) = u(real.updateRememberedValue(value))
    override fun f(value: Any?): Boolean = u(real.changed(value))
    override fun d(value: Int): Boolean = u(real.changed(value))
    override fun e(value: Long): Boolean = u(real.changed(value))
    override fun c(value: Float): Boolean = u(real.changed(value))
    override fun g(value: Boolean): Boolean = u(real.changed(value))
    override fun h(value: Any?): Boolean = u(real.changedInstance(value))
    override fun X(key: Int) = u(real.startReplaceGroup(key))
    @Suppress("DEPRECATION")
    override fun Y(key: Int) = u(real.startReplaceableGroup(key))
    override fun q(isNode: Boolean) = u(if (isNode) real.endNode() else real.endReplaceGroup())
    override fun b0() = u(real.startReusableNode())
    override fun k(factory: Function0<Any?>) = u(real.createNode(factory))
    override fun l0() = u(real.useNode())
    override fun l(): L0_2 = u(L0_2(real.currentCompositionLocalMap))
    override fun j(local: CompositionLocal<*>): Any? = u(real.consume(local))

    /**
     * Lets a stand-in composable call real Compose: draws content with the real composer, e.g.
     * `(composer as e0.w_2).draw { Text(text) }`.
     */
    fun draw(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as Function2<Composer, Int, Any?>)(real, 0)
        u(Unit)
    }

    companion object {
        /** Wraps a composer that real Compose hands to compiled-output code (once). */
        @JvmStatic
        fun wrap(c: Any?): w_2 = c as? w_2 ?: w_2(c as Composer)
    }
}
