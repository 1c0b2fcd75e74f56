package D

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Stand-in for Compose's size modifiers (build name D.Q0_2): a is fillMaxWidth. */
object Q0_2 {
    @JvmField val a = G_2(Modifier.fillMaxWidth())
}
