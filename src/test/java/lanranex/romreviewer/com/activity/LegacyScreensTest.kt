package lanranex.romreviewer.com.activity

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import lanranex.romreviewer.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.LegacyRoutes
import standin.StandInServer

/** The legacy search and about screens, started by intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val base = StandInServer.start().also { LegacyRoutes.pointLegacyUrls(app, it) }

    private fun waitFor(condition: () -> Boolean) {
        // Waits at most 15 s of wall time. On timeout it returns quietly and the next assertion
        // reports the failure.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round advances 200 ms of looper time and sleeps 20 ms so network threads can
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun search(query: String) = Robolectric.buildActivity(
        CustomSearchResult::class.java, Intent(app, CustomSearchResult::class.java).putExtra("key", query),
    ).setup()

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> view.children.flatMap { textViews(it) }.toList()
        else -> emptyList()
    }

    private fun texts(view: View) = textViews(view).map { it.text.toString() }

    @Test
    fun everySourceThatAnswersAddsATabWithItsRowsAndOneThatFailsShowsTheError() {
        // Nothing is expected to listen on port 1, so this source fails. Its failure sets the
        // error message.
        app.getSharedPreferences("website", 0).edit().putString("urltorlock", "http://127.0.0.1:1").commit()
        val activity = search("ubuntu desktop").get()
        // The tabs and the error arrive independently, so the wait is for both.
        waitFor { activity.pagerAdapter.count == 8 && activity.messageView.text.isNotEmpty() }
        val titles = (0 until activity.pagerAdapter.count).map { activity.pagerAdapter.getPageTitle(it).toString() }
        assertEquals(setOf("137", "KTOP", "ST", "IDP", "TPBN", "ALL IN ONE", "YTS", "TPB"), titles.toSet())
        assertEquals("Something Went Wrong!!", activity.messageView.text.toString())
        for (i in titles.indices) {
            activity.viewPager.currentItem = i
            // Each page is selected and then waited on until its view exists.
            waitFor { activity.pagerAdapter.getPage(i)?.view != null }
            val rows = texts(activity.pagerAdapter.getPage(i).requireView())
            assertTrue(titles[i] + rows, rows.single().startsWith("Ubuntu 24.04 Desktop amd64"))
        }
        val kat = titles.indexOf("KTOP")
        activity.viewPager.currentItem = kat
        ((activity.pagerAdapter.getPage(kat).requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The started intent carries the magnet intent in EXTRA_INTENT.
        val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(opened.dataString!!.startsWith("magnet:?xt=urn:btih:3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0"))
    }

    @Test
    fun aQueryNoSourceHasShowsNothingFound() {
        val screen = search("zzzz")
        val activity = screen.get()
        waitFor { activity.messageView.text.isNotEmpty() }
        // The looper runs 3 s more after the message, so a late tab would show up before the count
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Nothing Found!!", activity.messageView.text.toString())
        assertEquals(0, activity.pagerAdapter.count)
        screen.pause().stop().destroy()
    }

    @Test
    fun profileShowsItsListTheChangelogAndTheUpdateCheckReadsTheUpdateJson() {
        val activity = Robolectric.buildActivity(ProfileAct::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        val rows = texts(root)
        assertTrue(rows.toString(), rows.containsAll(listOf("Torrentvilla Lite", "Check for Update", "Developer", "Open Sourced Libs Used")))
        assertEquals(activity.getString(R.string.mal_title_about), activity.title.toString())
        textViews(root).first { it.text == "ChangeLog" }.performClick()
        val changelogDialog = ShadowAlertDialog.getLatestAlertDialog()
        val changelog = shadowOf(changelogDialog).message.toString()
        assertTrue(changelog, listOf("0.7", "• NEW: Trending section with tabs for TPB, YTS, Nyaa & EZTV", "0.6.13").all { it in changelog })
        // Dismissed before the update check, which must show a different dialog.
        changelogDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        textViews(root).first { it.text == "Check for Update" }.performClick()
        // The update check answers asynchronously. Its dialog replaces the changelog as the
        // latest.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() !== changelogDialog }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Update available", dialog.title.toString())
        assertTrue(dialog.message.toString(), dialog.message.contains("Faster search on every site"))
    }
}
