package q1

/** Stand-in for Compose's Constraints factory (build name q1.b_2.b); no job here reaches it. */
object b_2 {
    /**
     * Always 0 here; Compose packs the four bounds.
     */
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = 0L
}
