package changelog

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon, colour and label that mark a changelog entry by its type. */
class ChangeBadge(val icon: ImageVector, val color: Color, val label: String)
