/*
 * Lists the supported search sites in a fixed declaration order, each pairing a display name with
 * a short lowercase id.
 */
package lanranex.romreviewer.com.domain.search.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchSite {
   ThePirateBay("The Pirate Bay", "tpb"),
   Nyaa("Nyaa", "nyaa"),
   TorrentGalaxy("TorrentGalaxy", "torrentgalaxy"),
   Yts("Yts", "yts"),
   TorrentsCSV("TorrentsCSV", "torrentscsv"),
   Eztv("Eztv", "eztv"),
   UIndex("UIndex", "uindex"),
   AnimeTosho("AnimeTosho", "animetosho"),
   AniRena("AniRena", "anirena"),
   Knaben("Knaben", "knaben");

   /**
    * Built once from values(), so getEntries keeps declaration order, with ThePirateBay first and
    * Knaben last.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String displayName;
   /**
    * Can differ from the constant name; for example, ThePirateBay has the id tpb.
    */
   private final String id;

   SearchSite(String displayName, String id) {
      this.displayName = displayName;
      this.id = id;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final String getId() {
      return this.id;
   }
}
