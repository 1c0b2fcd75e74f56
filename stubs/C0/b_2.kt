package C0

/** Stand-in for Compose's TypefaceDirtyTracker (build name C0.b_2): d the typeface; no screen here reaches it. */
class b_2(val result: Any?, val next: Any?) {
    @JvmField val d: Any? = android.graphics.Typeface.DEFAULT
}
