package U

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Stand-in for the system-bar dark-mode detectors (build name U.a_2; ModuleInitializer kinds
 * 22-24, which stays out of the build): 22 reads the night mode, 23 answers false, 24 true.
 */
class a_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> ((value as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        else -> kind == 24
    }
}
