package lanranex.romreviewer.com.domain.search;

import kotlin.jvm.functions.Function0;

/**
 * Lazy serializer providers; ids outside 0 and 1 fall to the YtsMovie torrents serializer.
 */
public final class SearchFactory implements Function0 {
   public final int $r8$classId;

   public SearchFactory(int classId) {
      this.$r8$classId = classId;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         return TrendingService.EztvApiResponse.torrentsSerializer();
      case 1:
         return TrendingService.YtsData.moviesSerializer();
      default:
         return TrendingService.YtsMovie.torrentsSerializer();
      }
   }
}
