/*
 * Turns the single row of SELECT changes() into a Long for
 * ManualWorkoutQueries.amountsOfRowsDeleted; one stateless shared INSTANCE serves every query.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangesCountMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
   public static final ChangesCountMapper INSTANCE = new ChangesCountMapper();

   public ChangesCountMapper() {
      super(1);
   }

   @Override
   public final Long invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long changes = cursor.getLong(0);
      // checkNotNull throws when column 0 is NULL rather than returning null.
      Intrinsics.checkNotNull(changes);
      return changes;
   }
}
