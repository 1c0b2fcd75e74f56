package A0

/** Stand-in for Compose's nativeCanvas (build name A0.c_2.a). */
object c_2 {
    @JvmStatic fun a(canvas: B_2): android.graphics.Canvas = canvas as? android.graphics.Canvas ?: android.graphics.Canvas()
}
