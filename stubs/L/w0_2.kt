package L

/** Stand-in for a drag target (build name L.w0_2); no screen here drags it. */
class w0_2 {
    fun e(offset: Long) {}
}
