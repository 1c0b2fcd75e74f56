package e1

/** Stand-in for Compose's EmojiSupportMatch (build name e1.p_2): a is its value. */
class p_2(@JvmField val a: Int) {
    companion object
}
