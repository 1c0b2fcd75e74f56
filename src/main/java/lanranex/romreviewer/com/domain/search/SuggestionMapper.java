package lanranex.romreviewer.com.domain.search;

import kotlin.jvm.functions.Function1;

import p5.i_2;

/**
 * Id 0 configures suggestions; id 1 processes text; any other id processes titles.
 */
public final class SuggestionMapper implements Function1 {
   public final int $r8$classId;

   public SuggestionMapper(int classId) {
      this.$r8$classId = classId;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.$r8$classId) {
      case 0:
         return SuggestionService.configure((i_2) value);
      case 1:
         return TrendingService.processText((String) value);
      default:
         return TrendingService.processTitle((String) value);
      }
   }
}
