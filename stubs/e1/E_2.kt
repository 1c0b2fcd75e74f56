package e1

/** Stand-in for Compose's PlatformParagraphStyle (build name e1.E_2): b is its emoji-support value. */
class E_2(@JvmField val b: Int)
