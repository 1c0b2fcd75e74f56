package E1

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Stand-in for core-splashscreen's Android 12 SplashScreen impl (build name E1.d_2): j installs it. */
class d_2(private val activity: Activity) {
    fun j() {
        activity.installSplashScreen()
    }
}
