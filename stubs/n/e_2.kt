package n

/** Stand-in for a shown cascading menu (build name n.e_2): b is its menu. */
class e_2(val b: l_2)
