package A0

/** Stand-in for Compose's Outline.Rectangle (build name A0.l0_2). */
class l0_2
