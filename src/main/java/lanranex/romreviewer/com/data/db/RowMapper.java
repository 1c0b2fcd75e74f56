package lanranex.romreviewer.com.data.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.cash.sqldelight.db.SqlCursor;

/**
 * One class serves two row mappers; id 0 maps recent-history rows and any other id maps
 * history-by-query rows.
 */
public final class RowMapper implements Function1 {
   public final int $r8$classId;
   public final Function4 $tmp0;

   public RowMapper(int classId, Function4 mapper) {
      this.$r8$classId = classId;
      this.$tmp0 = mapper;
   }

   @Override
   public final Object invoke(Object cursor) {
      switch(this.$r8$classId) {
      case 0:
         return TorrentvillaQueries.mapRecentHistoryRow(this.$tmp0, (SqlCursor) cursor);
      default:
         return TorrentvillaQueries.mapHistoryByQueryRow(this.$tmp0, (SqlCursor) cursor);
      }
   }
}
