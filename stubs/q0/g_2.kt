package q0

/** Stand-in for Compose's Snapshot (build name q0.g_2). */
class g_2
