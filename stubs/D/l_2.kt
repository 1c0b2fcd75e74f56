package D

import androidx.compose.material3.Text
import app.search.ui.ResultTab

/** Stand-in for a merged composable lambda (build name D.l_2): kind 26 is a results tab's label, its site's name. */
class l_2(private val kind: Int, private val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as e0.w_2).draw { Text((captured as ResultTab).site.displayName) }
}
