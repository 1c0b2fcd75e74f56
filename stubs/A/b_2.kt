package A

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Stand-in for core-splashscreen's pre-Android 12 SplashScreen impl (build name A.b_2, kind 4): j installs it. */
class b_2(private val kind: Int, private val activity: Activity) {
    fun j() {
        activity.installSplashScreen()
    }
}
