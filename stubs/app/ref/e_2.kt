package app.ref

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stand-in for Compose's ComposableLambdaImpl (invented name app.ref.e_2), like m0.e_2: a real
 * composable lambda whose block gets the wrapped composer.
 */
class e_2(@JvmField val inner: ComposableLambda) : ComposableLambda by inner {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, m0.e_2.Bridge(block)))
}
