package lanranex.romreviewer.com

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import io.ktor.client.HttpClient
import lanranex.romreviewer.com.app.MainActivity
import lanranex.romreviewer.com.data.net.DnsConfig
import lanranex.romreviewer.com.data.net.HttpClientFactory
import lanranex.romreviewer.com.data.prefs.AppearancePrefs
import lanranex.romreviewer.com.data.prefs.DnsPrefs
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AppConfigRoutes
import standin.SearchRoutes
import standin.StandInServer
import standin.redirectedToStandIn
import theme.ThemeMode

/**
 * The start command (README): boots the app and MainActivity under Robolectric with the stand-in
 * server running, prints the texts of every window on screen (the activity, then each dialog above
 * it) and writes a PNG of them. Not a test: surefire runs it
 * only when asked by name. The argument (-Dstart=...) is a route or a query; "welcome" starts as a
 * first run. -Dstart.theme=dark|light|system sets the stored theme mode first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        // An absent or blank -Dstart means "home", which, like "welcome", opens no route and runs
        // no search.
        val arg = System.getProperty("start").orEmpty().ifBlank { "home" }
        val base = StandInServer.start()
        println("Stand-in server: $base")
        // The app (TorrentvillaApp) has booted; its URL settings and HTTP client go to the stand-in.
        val koin = GlobalContext.get()
        SearchRoutes.pointSiteUrls(koin.get(), base)
        AppConfigRoutes.pointConfigUrls(koin.get(), koin.get(), base)
        val dns = koin.get<DnsPrefs>()
        // Set before the client below is defined, because that definition reads dns.providerUrl.
        dns.providerUrl = "$base/dns-query"
        // This HttpClient is built from the DNS settings just stored, and its requests are
        // redirected to base.
        loadKoinModules(module {
            single<HttpClient> { HttpClientFactory().create(DnsConfig(dns.enabled, dns.providerUrl, dns.ipv6)).redirectedToStandIn(base) }
        })
        // The grabber config answers after a moment, as over a network, so the splash is seen first.
        val config = StandInServer.routes.getValue("/grabber/config")
        // The original handler is captured first, so the wrapper calls it rather than itself.
        StandInServer.routes["/grabber/config"] = { r -> Thread.sleep(2000); config(r) }
        // Every argument but "welcome" marks onboarding done, so the app goes past the welcome
        // screen.
        if (arg != "welcome") koin.get<OnboardingPrefs>().isWelcomeFinished = true
        // The value is uppercased, so "dark" becomes DARK. valueOf throws IllegalArgumentException
        // for any name that isn't a ThemeMode.
        System.getProperty("start.theme")?.let { koin.get<AppearancePrefs>().themeMode = ThemeMode.valueOf(it.uppercase()) }
        println("Starting MainActivity for '$arg'")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        println("First screen:")
        // Printed before settle(), so this shows the screen while the config answer is still
        // delayed.
        windows(root).flatMap(::texts).forEach { println("  $it") }
        settle()
        if (arg in listOf("settings", "about", "privacy")) {
            // A route: opened with its button in home's bar, as a user would.
            println("Opening $arg")
            // For example, "about" becomes "About". It is matched as a substring of a content
            // description anywhere under a clickable node.
            val label = arg.replaceFirstChar(Char::uppercase)
            // The first matching node in tree order is clicked. If none matches, nothing is
            // clicked and the run goes on.
            semanticsNodes(root).firstOrNull { button ->
                button.config.getOrNull(SemanticsActions.OnClick) != null &&
                    allNodes(button).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            }?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            settle()
        } else if (arg != "home" && arg != "welcome") {
            // A query: typed into home's search box and sent, as a user would.
            println("Searching for '$arg'")
            search(root, arg)
            settle()
        }
        println("Texts on screen:")
        val windows = windows(root)
        windows.flatMap(::texts).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "screen.png")).absoluteFile
        // createBitmap throws for a zero width or height, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Each dialog window over the activity: the activity dimmed behind it, the dialog centred.
        windows.drop(1).forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams
            // The dim is drawn only for windows with FLAG_DIM_BEHIND. A dimAmount of 0.6 gives a
            // black of alpha (0.6 * 255).toInt() = 153.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Saved and restored around each dialog, so one dialog's translation doesn't add to
            // the next.
            canvas.save()
            // At w411dp and xxhdpi the root is 1233 px wide, so a 1000 px dialog is shifted right
            // by 116.5 px.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $png")
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        // 60 rounds of 100 ms looper time give 6 s of main-thread time. The 50 ms real sleeps give
        // background threads about 3 s.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The activity's window, then each window shown above it (the dialogs). */
    private fun windows(root: View): List<View> =
        listOf(root) + WindowInspector.getGlobalWindowViews().filter { it !== root && it.isAttachedToWindow && it.isShown }

    private fun search(view: View, query: String) {
        // The first node in tree order that accepts SetText is taken as the search box.
        val node = semanticsNodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: return println("No search box on screen")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(query))
        // Idled so the new text is applied before the IME action reads it.
        shadowOf(Looper.getMainLooper()).idle()
        node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
    }

    /**
     * Nodes are collected from every Compose root in the view tree. They are unmerged, so
     * descriptions inside a button stay separate nodes.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        // TextViews count only when shown and not blank. Compose texts are taken as they are.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> {
        // EditableText is read as well, so a text field's content is listed.
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        return own + node.children.flatMap { semanticsTexts(it) }
    }
}
