package e

/**
 * Stand-in for navigationevent's NavigationEventHandler (build name e.b_2): a and b its enabled
 * flags (f sets), a() whether enabled; b/c/d/e the cancel, completed, progress and started hooks.
 */
abstract class b_2(@JvmField val info: Any) {
    class Flag {
        @JvmField var value = true
        fun f(enabled: Boolean) { value = enabled }
    }

    @JvmField val a = Flag()
    @JvmField val b = Flag()

    fun a(): Boolean = a.value

    open fun b() {}
    open fun c() {}
    open fun d(backEvent: androidx.activity.BackEventCompat) {}
    open fun e() {}
}
