/*
 * Adapts a four-argument row mapper into a one-argument cursor function. Kind 0 maps a
 * recent-history row and any other kind maps a history-by-query row, both through
 * TorrentvillaQueries helpers.
 */
package lanranex.romreviewer.com.data.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.cash.sqldelight.db.SqlCursor;

public final class RowMapper implements Function1 {
   public final int kind;
   public final Function4 mapper;

   public RowMapper(int kind, Function4 mapper) {
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object cursor) {
      switch(this.kind) {
      case 0:
         return TorrentvillaQueries.mapRecentHistoryRow(this.mapper, (SqlCursor) cursor);
      default:
         return TorrentvillaQueries.mapHistoryByQueryRow(this.mapper, (SqlCursor) cursor);
      }
   }
}
