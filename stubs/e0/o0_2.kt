package e0

import androidx.compose.runtime.MutableState

/** Stand-in for Compose's MutableState (build name e0.o0_2). */
interface o0_2 : MutableState<Any?>
