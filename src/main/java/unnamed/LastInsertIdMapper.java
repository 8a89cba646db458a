/*
 * Shared stateless mapper for the SELECT last_insert_rowid() query in TrainingPlanQueries.count;
 * it returns column 0 of the row as a Long.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LastInsertIdMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
   public static final LastInsertIdMapper INSTANCE = new LastInsertIdMapper();

   public LastInsertIdMapper() {
      super(1);
   }

   @Override
   public final Long invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      // checkNotNull throws if the column is NULL, so callers never receive a null row id.
      Long rowId = cursor.getLong(0);
      Intrinsics.checkNotNull(rowId);
      return rowId;
   }
}
