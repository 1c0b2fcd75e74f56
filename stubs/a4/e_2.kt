package a4

/** Stand-in for an animation state (build name a4.e_2). */
class e_2
