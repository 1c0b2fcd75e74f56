package v

/** Stand-in for Compose's AnimationVector (build name v.r): a(i) a component, b() their count. */
abstract class r {
    abstract fun a(index: Int): Float

    abstract fun b(): Int
}
