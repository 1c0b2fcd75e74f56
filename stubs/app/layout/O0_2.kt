package app.layout

/** Stand-in for Compose's RowScopeInstance (build name O0_2 in app.layout). */
object O0_2 {
    @JvmField val INSTANCE: Any = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null)
}
