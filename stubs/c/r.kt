package c

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Stand-in for androidx.activity's EdgeToEdge (build name c.r): a/b the default scrims, a() enableEdgeToEdge. */
object r {
    @JvmField val a: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val b: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: M_2, navigationBarStyle: M_2) =
        activity.enableEdgeToEdge(statusBarStyle.real, navigationBarStyle.real)
}
