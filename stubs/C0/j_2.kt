package C0

/** Stand-in for Compose's Fill draw style (build name C0.j_2). */
class j_2 private constructor() : h_2() {
    companion object {
        @JvmField val INSTANCE = j_2()
    }
}
