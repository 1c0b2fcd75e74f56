package D

import androidx.compose.foundation.layout.ColumnScope

/** Stand-in for Compose's ColumnScopeInstance (build name D.w_2). */
class w_2 private constructor() {
    companion object {
        @JvmField val INSTANCE = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
    }
}
