package T0

/** Stand-in for Compose's traversable node (build name T0.C1_2). */
interface C1_2
