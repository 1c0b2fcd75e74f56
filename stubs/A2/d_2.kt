package A2

/** Stand-in for Kotlin's NoWhenBranchMatchedException (build name A2.d_2). */
class d_2(kind: Int) : RuntimeException()
