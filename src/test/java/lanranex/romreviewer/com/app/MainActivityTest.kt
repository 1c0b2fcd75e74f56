package lanranex.romreviewer.com.app

import android.os.Looper
import androidx.core.view.WindowInsetsControllerCompat
import lanranex.romreviewer.com.data.prefs.AppearancePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.AppConfigRoutes
import standin.StandInServer
import testing.ComposeHost
import theme.ThemeMode
import ui.textinput.ModuleInitializer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * Koin is stopped after each test so the next test's application can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunShowsWelcomeInTheStoredDarkTheme() {
        val koin = GlobalContext.get()
        AppConfigRoutes.pointConfigUrls(koin.get(), koin.get(), StandInServer.start())
        koin.get<AppearancePrefs>().themeMode = ThemeMode.DARK

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // At most 40 rounds, about 2 s, waiting for "Get started". Idling stops once it shows.
        repeat(40) {
            if ("Get started" !in ComposeHost.texts()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        assertTrue(ComposeHost.texts().toString(), "Get started" in ComposeHost.texts())
        // The stored dark mode reaches the root's theme: the welcome screen's background is dark.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val pixel = bitmap.getPixel(root.width / 2, 5)
        // A luminance below 0.2 counts as dark.
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.luminance(pixel) < 0.2f)
    }

    @Test
    fun barIconsFollowTheNightMode() {
        val bars = listOf("notnight", "night").map { mode ->
            RuntimeEnvironment.setQualifiers("+$mode")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            // MainActivity's dark-mode detector, then the bar style that the themed root applies.
            listOf(ModuleInitializer(22)(activity.resources), controller.isAppearanceLightStatusBars, controller.isAppearanceLightNavigationBars)
        }
        // notnight: detector false, light status and navigation bars. night: the reverse.
        assertEquals(listOf(listOf(false, true, true), listOf(true, false, false)), bars)
    }
}
