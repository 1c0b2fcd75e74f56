package c

import android.graphics.Color

/** Stand-in for androidx.activity's default navigation-bar scrims, internal to EdgeToEdge (build name c.r): a DefaultLightScrim, b DefaultDarkScrim. */
object r {
    @JvmField val a: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val b: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
