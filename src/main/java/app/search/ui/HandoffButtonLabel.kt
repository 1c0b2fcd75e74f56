package app.search.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Label of the trending magnet's hand-off button (SearchComposables.handoffButtonContent). */
class HandoffButtonLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = label.invoke(composer as Composer, 0)

    private companion object {
        val label = composableLambdaInstance(739487693, false, @Composable { Text("Open") })
    }
}
