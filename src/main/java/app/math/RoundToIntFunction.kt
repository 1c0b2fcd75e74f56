/*
 * Rounds to an Int, with ties going up, so 2.5 gives 3 and -2.5 gives -2; NaN throws.
 */
package app.math

import kotlin.math.roundToInt

object RoundToIntFunction : (Any) -> Any {
    override fun invoke(arg: Any) =
        (arg as Number).toDouble().roundToInt()
}
