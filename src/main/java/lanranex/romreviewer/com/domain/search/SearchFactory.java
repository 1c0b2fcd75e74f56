/*
 * When invoked, supplies a list serializer chosen by kind: 0 for TrendingService.EztvTorrent, 1
 * for YtsMovie, and any other value for YtsTorrent, each built from the element type's companion
 * serializer.
 */
package lanranex.romreviewer.com.domain.search;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SearchFactory implements Function0 {
   public final int kind;

   public SearchFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return BuiltinSerializersKt.ListSerializer(TrendingService.EztvTorrent.Companion.serializer());
      case 1:
         return BuiltinSerializersKt.ListSerializer(TrendingService.YtsMovie.Companion.serializer());
      default:
         return BuiltinSerializersKt.ListSerializer(TrendingService.YtsTorrent.Companion.serializer());
      }
   }
}
