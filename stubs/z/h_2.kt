package z

/** Stand-in for a scroll interaction (build name z.h_2). */
class h_2
