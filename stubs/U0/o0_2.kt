package U0

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Stand-in for Compose's Android composition locals (build name U0.o0_2): a configuration, b context. */
object o0_2 {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
}
