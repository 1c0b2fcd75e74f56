package O

/** Stand-in for a text-selection menu item (build name O.b_2). */
open class b_2
