package lanranex.romreviewer.com

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The start command (README): boots the app and MainActivity under Robolectric with the stand-in
 * server running, prints the texts on screen and writes a PNG of it. Not a test: surefire runs it
 * only when asked by name. The argument (-Dstart=...) is a route or a query.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val arg = System.getProperty("start").orEmpty().ifBlank { "home" }
        println("Stand-in server: ${StandInServer.start()}")
        val activityClass = try {
            Class.forName("lanranex.romreviewer.com.app.MainActivity").asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("The start stops here: MainActivity is not in the build yet (see pom.xml's exclude list).")
            return
        }
        println("Starting ${activityClass.simpleName} for '$arg'")
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        settle()
        val root = activity.window.decorView
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "screen.png")).absoluteFile
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $png")
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        return own + node.children.flatMap { semanticsTexts(it) }
    }
}
