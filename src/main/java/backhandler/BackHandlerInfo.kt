/*
 * Pairs an owner with a composite key and treats two instances as equal only when both match.
 */
package backhandler

import O5.C_2

class BackHandlerInfo(
    val compositeKey: Long,
    val owner: Any
) : C_2() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BackHandlerInfo -> false
        owner != other.owner -> false
        compositeKey != other.compositeKey -> false
        else -> true
    }

    /**
     * The hash is 31 times the owner's hash plus the key's hash, built from the same fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = result * 31 + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
