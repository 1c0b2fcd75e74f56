package e1

/** Stand-in for a text-layout rectangle translator (build name e1.X_2); nothing here lays out text this way. */
class X_2 {
    fun d(first: Any?, second: Any?): Any? = null
}
