package W

/** Stand-in for a text-field state (build name W.B0_2); nothing here reads it. */
class B0_2
