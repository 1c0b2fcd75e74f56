package A0

/** Stand-in for Compose's Shadow (build name A0.G0_2). */
class G0_2
