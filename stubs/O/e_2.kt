package O

/** Stand-in for a labelled text-selection menu item (build name O.e_2): b is the label. */
class e_2(@JvmField val b: String) : b_2()
