package y

/** Stand-in for a lazy item state (build name y.d_2); no screen here reaches it. */
class d_2
