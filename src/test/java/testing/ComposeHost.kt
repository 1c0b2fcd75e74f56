package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows composables in an activity under Robolectric and reads or taps texts in every window. */
object ComposeHost {
    fun show(content: @Composable () -> Unit) {
        // setup() takes the activity through create, start and resume before the content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        settle()
    }

    /**
     * 30 rounds of idling the main looper with 30 ms sleeps (about 0.9 s) let recomposition and
     * posted work finish.
     */
    fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }

    private fun roots(): List<SemanticsNode> =
        WindowInspector.getGlobalWindowViews().filter { it.isAttachedToWindow }.mapNotNull { compose(it) }
            .map { it.semanticsOwner.rootSemanticsNode }

    /**
     * Depth-first search, so the first ViewRootForTest found under a window view is used.
     */
    private fun compose(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    fun texts(): List<String> = roots().flatMap { it.texts() }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.clickable(text: String?): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.OnClick) != null && (text == null || text in texts())) this
        else children.firstNotNullOfOrNull { it.clickable(text) }

    /** Taps the first clickable holding [text] (or, for null, the first clickable) in the top window. */
    fun click(text: String?) {
        // reversed() treats the last window in the list as the top one. firstNotNullOf throws when
        // nothing matches.
        roots().reversed().firstNotNullOf { it.clickable(text) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
