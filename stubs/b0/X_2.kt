package b0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

/** Stand-in for material3's dialog semantics block (build name b0.X_2): sets the pane title. */
class X_2(private val title: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).paneTitle = title
        return Unit
    }
}
