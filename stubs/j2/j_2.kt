package j2

/** Stand-in for a navigation back-stack entry (build name j2.j_2); no screen here reaches it. */
class j_2
