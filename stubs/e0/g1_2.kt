package e0

/** Stand-in for Compose's RememberObserverHolder (build name e0.g1_2). */
class g1_2
