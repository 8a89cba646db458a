/*
 * Turns the single row of SELECT last_insert_rowid() into a Long for
 * ManualWorkoutQueries.lastInsertRowId; its stateless INSTANCE is shared.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastInsertRowIdMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
   public static final LastInsertRowIdMapper INSTANCE = new LastInsertRowIdMapper();

   public LastInsertRowIdMapper() {
      super(1);
   }

   @Override
   public final Long invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long rowId = cursor.getLong(0);
      // A NULL in column 0 makes checkNotNull throw, so this mapper never returns null.
      Intrinsics.checkNotNull(rowId);
      return rowId;
   }
}
