/*
 * One-argument callback whose meaning depends on kind. Kinds 0 to 2 cast owner to a query object,
 * which binds its parameters into the given prepared statement, and return Unit. Any other kind
 * maps a cache row.
 */
package lanranex.romreviewer.com.data.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;

public final class StatementBinder implements Function1 {
   public final int kind;
   public final Object owner;

   public StatementBinder(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         ((TorrentvillaQueries.FindHistoryByQueryQuery) this.owner).bindQuery(
                 (SqlPreparedStatement) argument);
         return Unit.INSTANCE;
      case 1:
         ((TorrentvillaQueries.SelectCacheQuery) this.owner).bindCacheParams(
                 (SqlPreparedStatement) argument);
         return Unit.INSTANCE;
      case 2:
         ((TorrentvillaQueries.SelectRecentHistoryQuery) this.owner).bindLimit(
                 (SqlPreparedStatement) argument);
         return Unit.INSTANCE;
      // Here owner must be a five-argument mapper and the argument a SqlCursor; otherwise the
      // casts throw.
      default:
         return TorrentvillaQueries.mapCacheRow((Function5) this.owner, (SqlCursor) argument);
      }
   }
}
