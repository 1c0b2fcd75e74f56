package R0

/** Stand-in for Compose's LayoutCoordinates (build name R0.z_2). */
interface z_2
