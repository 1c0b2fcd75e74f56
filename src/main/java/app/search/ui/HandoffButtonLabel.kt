package app.search.ui

import androidx.compose.material3.Text

/** Label of the trending magnet's hand-off button (SearchComposables.handoffButtonContent). */
class HandoffButtonLabel : (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are not read. The label is always "Open".
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as e0.w_2).draw { Text("Open") }
}
