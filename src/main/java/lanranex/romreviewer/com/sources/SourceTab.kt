package lanranex.romreviewer.com.sources

import android.view.View
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.romreviewer.torrentvillacore.search.SearchCallback
import com.romreviewer.torrentvillacore.search.model.SearchItemTag
import lanranex.romreviewer.com.activity.CustomSearchResult
import lanranex.romreviewer.com.fragment.ResultFragment
import lanranex.romreviewer.com.util.ConnectivityChecker
import lanranex.romreviewer.com.util.SearchHistory
import lanranex.romreviewer.com.util.TorrentLinkOpener

/**
 * How the sources in this package answer on [activity]: a tab [title] (service [id]) with the page
 * stored under [key], or, when the checker lets source [id] report, the screen's message.
 */
internal class SourceTab(
    private val activity: CustomSearchResult,
    private val checker: ConnectivityChecker,
    private val key: String,
    private val title: String,
    private val id: Int,
) : SearchCallback {
    override fun onSuccess(pageHtml: String) {
        // Only a running animation is stopped, so later successes leave the view alone.
        if (activity.animationView.isAnimating) {
            activity.animationView.cancelAnimation()
            activity.animationContainer.visibility = View.GONE
        }
        // Stored before the tab is added, so ResultFragment finds the page when it builds.
        SearchHistory.record(activity, key, pageHtml)
        // The id must be a key of ResultFragment's KEYS, or the tab shows no rows.
        val args = Bundler().putString("search", activity.query).putInt("service", id).get()
        activity.fragmentItems.add(FragmentPagerItem.of(title, ResultFragment::class.java, args))
        activity.pagerAdapter.notifyDataSetChanged()
        // Rebinding the pager makes the tab strip draw the new tab.
        activity.tabLayout.setViewPager(activity.viewPager)
    }

    override fun onError(isInternetError: Boolean) {
        // Only a source's first error shows; any later ones from the same source return here.
        if (!checker.check(id)) return
        activity.messageView.text = if (isInternetError) "Something Went Wrong!!" else "Nothing Found!!"
        activity.animationView.cancelAnimation()
        activity.animationView.setAnimation("not_found.json")
        activity.animationView.playAnimation()
    }

    /**
     * A tapped row whose tag is not a SearchItemTag throws ClassCastException.
     */
    companion object {
        /** Opens the tapped row's link. */
        fun open(activity: CustomSearchResult): (View) -> Unit = { v ->
            val row = v.tag as SearchItemTag
            TorrentLinkOpener(activity).openLink(row.link, row.title, null, activity)
        }
    }
}
