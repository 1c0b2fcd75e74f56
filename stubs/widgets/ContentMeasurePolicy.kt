package widgets

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for a Compose layout's measure policy (invented name widgets.ContentMeasurePolicy): children stacked at the top left. */
val ContentMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
        placeables.forEach { it.place(0, 0) }
    }
}
