package T0

/** Stand-in for a Compose placement scope (build name T0.f0_2): b() its coordinates, whose l() is the packed size; c(line, value) provides an alignment line. No screen here reaches it. */
interface f0_2 {
    fun b(): Coordinates
    fun c(line: Any?, value: Float)

    interface Coordinates {
        fun l(): Long
    }
}
