package m1

/** Stand-in for Compose's AndroidParagraphIntrinsics (build name m1.c_2): e the font resolver, j the typeface tracker; no screen here reaches it. */
class c_2(@JvmField val e: Any?) {
    @JvmField var j: Any? = null
}
