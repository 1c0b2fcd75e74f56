package A0

/** Stand-in for Compose's Brush (build name A0.z_2). */
abstract class z_2
