package v

/** Stand-in for Compose's Animatable (build name v.c_2): c its state; no screen here reaches it. */
class c_2(initial: Any?, converter: Any?, threshold: Any?, defaults: Int) {
    @JvmField val c: Any? = initial
}
