package i1

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for Compose's FontWeight (build name i1.w_2): j is Bold. */
class w_2 {
    companion object {
        @JvmField val j = FontWeight.Bold
        @JvmField val g = FontWeight.Normal
    }
}
