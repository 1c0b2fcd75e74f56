package lanranex.romreviewer.com.domain.search.sites;

import kotlin.jvm.functions.Function1;

public final class SiteParser implements Function1 {
   public final int $r8$classId;

   public SiteParser(int classId) {
      this.$r8$classId = classId;
   }

   // Picks the site-specific query encoder by id.
   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      switch(this.$r8$classId) {
      case 0:
         value = ParserTorrentsCSV.encodeQueryTerm(text);
         break;
      case 1:
         value = ParserTpb.encodeQueryTerm(text);
         break;
      default:
         value = ParserYts.encodeQueryPart(text);
      }

      return value;
   }
}
