package n

import androidx.appcompat.view.menu.MenuBuilder

/** Stand-in for a shown cascading menu (build name n.e_2): b is its menu. */
class e_2(val b: MenuBuilder)
