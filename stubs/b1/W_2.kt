package b1

/** Stand-in for Compose's semantics receiver (build name b1.W_2): a(key, value) sets a property. No screen here reaches it. */
interface W_2 {
    fun a(key: Any?, value: Any?)
}
