/*
 * Yields one fixed Float constant, chosen by the index given at construction, and ignores the
 * element, the context and the scope.
 */
package app.math

import app.eval.Evaluable
import app.eval.EvalContext
import app.eval.Scope
import app.model.ModelElement

class MathConstant(private val index: Int) : Evaluable {
    override fun evaluate(element: ModelElement, evalContext: EvalContext, scope: Scope): Any {
        // pi, e, ln 10, ln 2, log10 e, log2 e, sqrt(1/2), sqrt 2
        return when (index) {
            0 -> Math.PI.toFloat()
            1 -> Math.E.toFloat()
            2 -> 2.3025851f
            3 -> 0.6931472f
            4 -> 0.4342945f
            5 -> 1.442695f
            // Every index other than 0 through 6, negatives included, falls through to the last
            // value.
            6 -> 0.70710677f
            else -> 1.4142135f
        }
    }
}
