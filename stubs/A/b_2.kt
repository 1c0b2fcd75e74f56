package A

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Stand-in for core-splashscreen's SplashScreen impl (build name A.b_2, kind 4; E1.d_2 is the
 * Android 12 one): j installs the splash screen.
 */
open class b_2(private val kind: Int, private val activity: Activity) {
    fun j() {
        activity.installSplashScreen()
    }

    /** As Compose's DrawTransform (ActionDispatcher's border drawing): q translate, m scale; no screen here draws a border. */
    fun q(dx: Float, dy: Float) {}
    /**
     * q and m do nothing here, unlike DrawTransform's translate and scale, which move later
     * drawing.
     */
    fun m(sx: Float, sy: Float, pivot: Long) {}
}
