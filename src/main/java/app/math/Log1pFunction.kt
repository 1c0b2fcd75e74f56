/*
 * Returns the natural log of 1 plus x, which stays accurate for tiny x.
 */
package app.math

object Log1pFunction : (Any) -> Any {
    override fun invoke(arg: Any) =
        kotlin.math.ln1p((arg as Number).toDouble())
}
