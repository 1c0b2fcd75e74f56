/*
 * When invoked, supplies a list serializer for one site's response rows chosen by kind: 0 for
 * ParserKnaben.KnabenHit, 1 for ParserTorrentsCSV.TorrentRow and 2 for ParserYts.YtsMovie.
 */
package lanranex.romreviewer.com.domain.search.sites;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ResponseFactory implements Function0 {
   public final int kind;

   public ResponseFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return BuiltinSerializersKt.ListSerializer(ParserKnaben.KnabenHit.Companion.serializer());
      case 1:
         return BuiltinSerializersKt.ListSerializer(ParserTorrentsCSV.TorrentRow.Companion.serializer());
      case 2:
         return BuiltinSerializersKt.ListSerializer(ParserYts.YtsMovie.Companion.serializer());
      // Kind 3, or any other unmatched value, yields lists of ParserYts.YtsTorrent.
      default:
         return BuiltinSerializersKt.ListSerializer(ParserYts.YtsTorrent.Companion.serializer());
      }
   }
}
