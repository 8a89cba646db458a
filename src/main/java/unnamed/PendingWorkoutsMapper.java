/*
 * Maps one pending-workouts row, with the workout id in column 0 and the user id in column 1, to
 * the caller's value through the wrapped Function2. Each column is decoded through the
 * manual_workouts column adapters.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingWorkoutsMapper extends Lambda implements Function1 {
   public final Function2 $mapper;
   public final ManualWorkoutQueries this$0;

   public PendingWorkoutsMapper(Function2 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function2 mapper = this.$mapper;
      ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter();
      Long workoutIdValue = cursor.getLong(0);
      // The workout id column must be non-NULL; checkNotNull throws otherwise.
      Intrinsics.checkNotNull(workoutIdValue);
      Object workoutId = workoutIdAdapter.decode(workoutIdValue);
      String userIdValue = cursor.getString(1);
      // The user id is decoded only when present; a NULL column reaches the mapper as null rather
      // than passing through the adapter.
      return mapper.invoke(workoutId, userIdValue == null ? null : (UserId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getUserIdAdapter().decode(userIdValue));
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((SqlCursor) arg);
   }
}
