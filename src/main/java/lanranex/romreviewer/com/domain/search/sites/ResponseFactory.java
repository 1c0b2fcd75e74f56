package lanranex.romreviewer.com.domain.search.sites;

import kotlin.jvm.functions.Function0;

/**
 * Lazy serializer providers; every id of 3 or more selects the YtsMovie torrents serializer.
 */
public final class ResponseFactory implements Function0 {
   public final int $r8$classId;

   public ResponseFactory(int classId) {
      this.$r8$classId = classId;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         return ParserKnaben.KnabenResponse.childSerializers2();
      case 1:
         return ParserTorrentsCSV.TorrentsCSVResponse.torrentsSerializer();
      case 2:
         return ParserYts.YtsData.moviesSerializer();
      default:
         return ParserYts.YtsMovie.torrentsSerializer();
      }
   }
}
