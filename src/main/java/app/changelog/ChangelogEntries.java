/*
 * Holds a fixed list of releases built once in the static initializer, with version codes 56 and
 * 55 in that order, each carrying its own list of typed change items. ShowChangelogIfNew filters
 * this list by version code, so each Release code must equal the build version code it describes
 * for its notes to appear.
 */
package app.changelog;

import java.util.List;

public final class ChangelogEntries {
    public static final ChangelogEntries INSTANCE = new ChangelogEntries();
    public static final List releases;
    public static final int $stable;

    static {
        // List order is kept by the filter that feeds the dialog, so releases appear in the order
        // written here.
        releases = B3.a_2.D(new Release[]{new Release(56, "0.7", "2026-05-19", B3.a_2.D(new ChangeItem[]{new ChangeItem(ChangeType.NEW, "Trending section with tabs for TPB, YTS, Nyaa & EZTV"), new ChangeItem(ChangeType.NEW, "Tap a trending item to open its magnet directly"), new ChangeItem(ChangeType.NEW, "Trending URLs now remotely configurable via grabber"), new ChangeItem(ChangeType.FIXED, "Crash when results contain duplicate titles")})), new Release(55, "0.6.13", "2026-04-25", B3.a_2.D(new ChangeItem[]{new ChangeItem(ChangeType.NEW, "Rebuilt from scratch with Jetpack Compose"), new ChangeItem(ChangeType.NEW, "Expanded site coverage: YTS, Nyaa, EZTV, TorrentGalaxy, AniRena, AnimeTosho & more"), new ChangeItem(ChangeType.NEW, "DNS-over-HTTPS with configurable provider and IPv6 support"), new ChangeItem(ChangeType.NEW, "Live search suggestions powered by DuckDuckGo autocomplete"), new ChangeItem(ChangeType.IMPROVED, "In-app downloader removed \u2014 magnets now open in your preferred torrent app"), new ChangeItem(ChangeType.IMPROVED, "Result caching for faster repeated searches"), new ChangeItem(ChangeType.IMPROVED, "Search history preserved from previous versions"), new ChangeItem(ChangeType.FIXED, "Crash fixes and stability improvements")}))});
        $stable = 8;
    }
}
