package app.math

object ImulFunction : (Any, Any) -> Any {
    override operator fun invoke(arg1: Any, arg2: Any): Any {
        val x = (arg1 as Number).toDouble()
        val y = (arg2 as Number).toDouble()
        // Through Long first so doubles beyond Int range wrap to their low 32 bits.
        val xInt = x.toLong().toInt()
        val yInt = y.toLong().toInt()
        // Low 16 bits of each operand; high halves come from ushr 16.
        val xLow = xInt and 65535
        val yLow = yInt and 65535
        // 32-bit multiplication done in 16-bit halves; only the low 32 bits of the product are kept
        return (xLow * yLow + (xLow * (yInt ushr 16 and 65535) + (xInt ushr 16 and 65535) * yLow shl 16)).toLong()
    }
}
