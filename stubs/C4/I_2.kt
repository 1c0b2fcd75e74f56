package C4

/** Stand-in for Kotlin's Unit (build name C4.I_2): INSTANCE is Unit itself. */
class I_2 {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
