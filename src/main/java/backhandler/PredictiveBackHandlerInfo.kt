/*
 * Pairs an owner with a composite key and compares instances by both fields. BackProgressHandler
 * receives one as its owner.
 */
package backhandler

import O5.C_2

class PredictiveBackHandlerInfo(
    val compositeKey: Long,
    val owner: Any
) : C_2() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PredictiveBackHandlerInfo -> false
        owner != other.owner -> false
        compositeKey != other.compositeKey -> false
        else -> true
    }

    /**
     * The hash is 31 times the owner's hash plus the key's hash, matching the two fields that
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = result * 31 + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
