package D

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Row MeasurePolicy (build name D.M0_2), over the real one. */
data class M0_2(val real: MeasurePolicy) : MeasurePolicy by real
