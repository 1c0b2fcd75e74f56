package o6

/** Stand-in for a screen model (build name o6.s_2); see o6.d_2. */
class s_2
