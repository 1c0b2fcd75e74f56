package A0

/** Stand-in for Compose's Path (build name A0.l_2). */
class l_2
