package x0

/** Stand-in for Compose's DrawResult (build name x0.g_2). */
class g_2
