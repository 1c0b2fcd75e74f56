package e0

/** Stand-in for the compiled-output defaults marker (build name e0.y_2). */
object y_2 {
    const val defaultsKey = 0

    /** composeRuntimeError: throws with the message. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
