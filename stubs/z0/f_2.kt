package z0

/** Stand-in for Compose's Offset (build name z0.f_2): a is the packed value; i scales, a(...) copies. */
class f_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun i(scale: Float, offset: Long): Long = pack(x(offset) * scale, y(offset) * scale)

        /** Copy with x (bit 0 of defaults keeps x) or y (bit 1 keeps y) replaced. */
        @JvmStatic
        fun a(offset: Long, value: Float, defaults: Int): Long =
            pack(if (defaults and 1 != 0) x(offset) else value, if (defaults and 2 != 0) y(offset) else value)

        /** An Offset with value on x (kind 1) or y (kind 2) and other on the other axis. */
        @JvmStatic
        fun a(value: Float, other: Float, kind: Int): Long = if (kind == 1) pack(value, other) else pack(other, value)

        /** c equals, g minus, h plus of packed offsets. */
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun g(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
        @JvmStatic fun h(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
        private fun x(v: Long) = Float.fromBits((v shr 32).toInt())
        private fun y(v: Long) = Float.fromBits(v.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
