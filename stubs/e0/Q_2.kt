package e0

import androidx.compose.runtime.DisposableEffectScope

/** Stand-in for Compose's DisposableEffectScope (build name e0.Q_2), over the real scope. */
class Q_2(@JvmField val real: DisposableEffectScope)
