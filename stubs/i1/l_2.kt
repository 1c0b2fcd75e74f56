package i1

/** Stand-in for Compose's FontFamily resolver (build name i1.l_2): b resolves; no screen here reaches it. */
class l_2 {
    /**
     * Always null here; Compose's resolver returns a non-null State.
     */
    fun b(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any? = null
}
