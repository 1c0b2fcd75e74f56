package F

/** Stand-in for a lazy selection state (build name F.r); no screen here reaches it. */
class r
