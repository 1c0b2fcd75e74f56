package lanranex.romreviewer.com.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.romreviewer.torrentvillacore.search.SiteSearcher
import lanranex.romreviewer.com.model.ResultItemTag
import lanranex.romreviewer.com.util.SearchHistory
import lanranex.romreviewer.com.util.SourceLoader
import lanranex.romreviewer.com.util.TorrentLinkOpener

/**
 * One result tab of the legacy search screen: the rows of the page its source stored in
 * [SearchHistory] for the tab's "service" id. 1337x (2) and Torlock (3) rows are read here and
 * open their link on a tap; the other sources' rows are made by the source itself.
 */
class ResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // "service" is the tab id that SourceTab stores. An id missing from KEYS gives an empty
        // key.
        val key = KEYS[requireArguments().getInt("service")].orEmpty()
        // When no page is stored, the rows are built from an empty string.
        val page = SearchHistory.page(key).orEmpty()
        val site = SourceLoader(requireContext()).site
        val searcher = SiteSearcher.forKey(key)
        // These two sites are parsed here with fixed selectors against their configured URLs; the
        // others parse through their own searcher.
        val rows = when (key) {
            "1337x" -> SiteSearcher.html("tbody > tr", "td.name a", "td.name a", site.url1337x)(page)
            "torlock" -> SiteSearcher.html("div>table[class=table table-striped table-bordered table-hover table-condensed] tbody>tr", "td a", "td a", site.urlTorlock)(page)
            else -> searcher?.rows(page).orEmpty()
        }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (row in rows) {
            list.addView(TextView(requireContext()).apply {
                text = row.title
                // These values are pixels, not dp.
                setPadding(32, 24, 32, 24)
                if (key == "1337x" || key == "torlock") {
                    tag = ResultItemTag(row.title, row.link)
                    setOnClickListener { TorrentLinkOpener(requireActivity()).openLink(row.link, row.title, null, requireActivity()) }
                } else {
                    searcher?.bind(this, row)
                }
            })
        }
        // ScrollView takes a single child, so the rows go in one list, which lets long results
        // scroll.
        return ScrollView(requireContext()).apply { addView(list) }
    }

    private companion object {
        val KEYS = mapOf(2 to "1337x", 3 to "torlock", 4 to "media", 5 to "kat", 6 to "tpb", 7 to "sevtor", 8 to "idp", 9 to "tpbn", 10 to "allinone")
    }
}
