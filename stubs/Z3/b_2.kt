package Z3

/** Stand-in for an animated-value resolver (build name Z3.b_2.a): no animation here, the value itself. */
object b_2 {
    @JvmStatic fun a(owner: Any?, value: Any?, state: a4.e_2): Any? = value
}
