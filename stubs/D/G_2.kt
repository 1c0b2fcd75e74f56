package D

import androidx.compose.ui.Modifier

/** Stand-in for Compose's FillElement (build name D.G_2), a modifier. */
class G_2(m: Modifier) : s0.u_2(m)
