/*
 * Maps a String to the result of SearchUtilsKt.encodeQuery. Kind selects a branch, but the output
 * depends only on the input text.
 */
package lanranex.romreviewer.com.domain.search.sites;

import kotlin.jvm.functions.Function1;
import lanranex.romreviewer.com.domain.search.SearchUtilsKt;

public final class SiteParser implements Function1 {
   public final int kind;

   public SiteParser(int kind) {
      this.kind = kind;
   }

   // Query-encodes a tracker URL; every id uses the same encoder.
   @Override
   public final Object invoke(Object value) {
      // The cast happens before the switch, so a non-String argument throws ClassCastException
      // whatever the kind.
      String text = (String)value;
      switch(this.kind) {
      case 0:
         value = SearchUtilsKt.encodeQuery(text);
         break;
      case 1:
         value = SearchUtilsKt.encodeQuery(text);
         break;
      default:
         value = SearchUtilsKt.encodeQuery(text);
      }

      return value;
   }
}
