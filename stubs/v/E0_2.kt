package v

/** Stand-in for a transition animation state (build name v.E0_2). */
class E0_2
