package i1

/** Stand-in for Compose's resolved TypefaceResult (build name i1.G_2): a the typeface. */
class G_2(@JvmField val a: Any?)
