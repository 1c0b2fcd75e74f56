package N0

/** Stand-in for Compose's PointerType (build name N0.S_2). */
class S_2(@JvmField val a: Int)
