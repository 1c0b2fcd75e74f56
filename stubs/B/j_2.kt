package B

/** Stand-in for an interaction (build name B.j_2). */
class j_2
