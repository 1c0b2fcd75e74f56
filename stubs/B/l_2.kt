package B

/** Stand-in for an interaction (build name B.l_2). */
class l_2
