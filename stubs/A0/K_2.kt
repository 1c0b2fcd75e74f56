package A0

/** Stand-in for Compose's ColorFilter (build name A0.K_2). */
class K_2
