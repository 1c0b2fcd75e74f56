package B

/** Stand-in for an interaction source (build name B.k): b emits an interaction. */
class k {
    /**
     * Does nothing, so no interaction is ever emitted.
     */
    fun b(interaction: Any?) {}
}
