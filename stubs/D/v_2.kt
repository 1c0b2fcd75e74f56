package D

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Column MeasurePolicy (build name D.v_2), over the real one. */
data class v_2(val real: MeasurePolicy) : MeasurePolicy by real
