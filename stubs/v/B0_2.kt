package v

/** Stand-in for a transition segment (build name v.B0_2). */
class B0_2
