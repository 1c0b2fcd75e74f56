package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stand-in for Compose's ComposableLambdaImpl (build name m0.e_2): a real composable lambda whose
 * block wraps the real composer into e0.w_2 and calls the compiled-output function.
 */
class e_2(@JvmField val inner: ComposableLambda) : ComposableLambda by inner {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, Bridge(block)))

    fun a(composer: e0.r, changed: Int): Any? = invoke((composer as e0.w_2).real, changed)

    /** ComposableLambdaImpl.update (public on the JVM, internal to Kotlin): new block, invalidates readers. */
    fun update(block: Any) {
        inner.javaClass.getMethod("update", Any::class.java).invoke(inner, Bridge(block))
    }

    /** Hands real Compose's calls (any arity up to three arguments) on with the wrapped composer. */
    @Suppress("UNCHECKED_CAST")
    class Bridge(private val block: Any) : (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any?,
        (Any?, Any?, Composer, Int) -> Any?, (Any?, Any?, Any?, Composer, Int) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
        /** Kotlin's casts to a function type check the arity: the block's own. */
        override val arity: Int get() = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)
        override fun invoke(c: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>)(e0.w_2.wrap(c), changed)
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>)(p1, e0.w_2.wrap(c), changed)
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, e0.w_2.wrap(c), changed)
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, e0.w_2.wrap(c), changed)
    }
}
