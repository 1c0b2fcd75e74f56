package z5

/** Stand-in for OkHttp's task runner (build name z5.d_2); a() cancels its queued tasks (none here). */
class d_2 private constructor() {
    fun a() {}

    companion object {
        val INSTANCE = d_2()
    }
}
