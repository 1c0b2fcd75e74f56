package D

/** Stand-in for a small effect-result lambda (build name D.Z0_2); nothing here disposes it. */
class Z0_2(private val kind: Int, private val first: Any?, private val second: Any?)
