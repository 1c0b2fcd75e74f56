package k2

/** Stand-in for a dialog wrapper (build name k2.r); no screen here opens it. */
class r
