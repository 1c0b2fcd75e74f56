package v

/** Stand-in for Compose's keyframes spec config (build name v.P_2): a the duration, a(value, time) a keyframe whose b is its easing. No screen here reaches it. */
class P_2 {
    @JvmField var a: Int = 0

    fun a(value: Float, time: Int): Entry = Entry()

    class Entry {
        @JvmField var b: Any? = null
    }
}
