package n

/** Stand-in for appcompat's SubMenuBuilder (build name n.D_2): z is the parent menu. */
class D_2(val z: l_2) : l_2()
