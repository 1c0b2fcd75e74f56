/*
 * Joins two LayerModels into one that visits first's elements before second's.
 */
package app.race

private typealias Element = LayerModel.Element
class Chain(val first: LayerModel, val second: LayerModel) : LayerModel {
    override fun <R> foldWith(initial: R, operation: (R, Element) -> R): R {
        // The result of folding first is the seed for folding second, keeping left-to-right order.
        return second.foldWith(first.foldWith(initial, operation), operation)
    }

    override fun matches(predicate: (Element) -> Boolean): Boolean {
        // Both halves must match; a false result from first skips second.
        return first.matches(predicate) && second.matches(predicate)
    }

    /**
     * Two elements a and b print as [a, b].
     */
    override fun toString(): String = "[${foldWith("", JoinStrings)}]"

    override fun equals(other: Any?): Boolean {
        return other is Chain && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        val result = first.hashCode()
        return second.hashCode() * 31 + result
    }
}
