package e0

import androidx.compose.runtime.MutableState

/** Stand-in for Compose's MutableState (build name e0.E0_2). */
interface E0_2 : L1_2, MutableState<Any?>
