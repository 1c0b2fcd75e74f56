package lanranex.romreviewer.com.data.db;

import kotlin.jvm.functions.Function1;

import T4.s_2;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;

/**
 * Shared callback: ids 0 to 2 bind query parameters, and any other id treats owner as a mapper for
 * cache rows.
 */
public final class StatementBinder implements Function1 {
   public final int $r8$classId;
   public final Object $owner;

   public StatementBinder(int classId, Object owner) {
      this.$r8$classId = classId;
      this.$owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.$r8$classId) {
      case 0:
         // The owner's type must match the id, or the cast throws ClassCastException.
         return TorrentvillaQueries.FindHistoryByQueryQuery.bindQuery((TorrentvillaQueries.FindHistoryByQueryQuery) this.$owner,
                 (SqlPreparedStatement) argument);
      case 1:
         return TorrentvillaQueries.SelectCacheQuery.bindCacheParams((TorrentvillaQueries.SelectCacheQuery) this.$owner,
                 (SqlPreparedStatement) argument);
      case 2:
         return TorrentvillaQueries.SelectRecentHistoryQuery.bindLimit((TorrentvillaQueries.SelectRecentHistoryQuery) this.$owner,
                 (SqlPreparedStatement) argument);
      default:
         return TorrentvillaQueries.access$mapCacheRow((s_2) this.$owner, (SqlCursor) argument);
      }
   }
}
