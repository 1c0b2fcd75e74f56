package c

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.SystemBarStyle

/**
 * Stand-in for androidx.activity's SystemBarStyle (build name c.M_2): night mode 0 follows the
 * detector, 1 (no) is light, 2 (yes) is dark.
 */
class M_2(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Any?) -> Any?) {
    @JvmField val real: SystemBarStyle = when (nightMode) {
        Configuration.UI_MODE_NIGHT_NO shr 4 -> SystemBarStyle.light(lightScrim, darkScrim)
        Configuration.UI_MODE_NIGHT_YES shr 4 -> SystemBarStyle.dark(darkScrim)
        else -> SystemBarStyle.auto(lightScrim, darkScrim) { res: Resources -> detectDarkMode(res) as Boolean }
    }

    companion object {
        @JvmField val Companion = L_2()
    }
}
