package b0

/** Stand-in for material3's string resources (build name b0.c1_2): m3c_dialog, the dialog pane title. */
object c1_2 {
    @JvmField val m3c_dialog = android.R.string.dialog_alert_title
}
