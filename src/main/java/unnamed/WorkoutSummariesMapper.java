/*
 * Turns one row of the workout-summaries query into a caller's value. Columns 0 to 4 are read in
 * the SELECT order of WorkoutSummariesQuery. They are decoded through the manual_workouts column
 * adapters and passed to the wrapped Function5 in that order.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkoutSummariesMapper extends Lambda implements Function1 {
   /**
    * Receives workout id, date, elapsed time, distance and the remote workout id.
    */
   public final Function5 $mapper;
   public final ManualWorkoutQueries this$0;

   public WorkoutSummariesMapper(Function5 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function5 mapper = this.$mapper;
      ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter();
      Long workoutIdValue = cursor.getLong(0);
      // Columns 0 to 3 must be non-NULL; checkNotNull throws on the first NULL, so no partial row
      // reaches the mapper.
      Intrinsics.checkNotNull(workoutIdValue);
      Object workoutId = workoutIdAdapter.decode(workoutIdValue);
      ColumnAdapter<ZonedDateTime, String> dateAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getDateExtendedIsoAdapter();
      String dateValue = cursor.getString(1);
      Intrinsics.checkNotNull(dateValue);
      Object date = dateAdapter.decode(dateValue);
      ColumnAdapter<Duration, Long> elapsedTimeAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getElapsedTimeMillisAdapter();
      Long elapsedTimeValue = cursor.getLong(2);
      Intrinsics.checkNotNull(elapsedTimeValue);
      Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
      ColumnAdapter<Distance, Long> distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getTraveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.getLong(3);
      Intrinsics.checkNotNull(distanceValue);
      Object distance = distanceAdapter.decode(distanceValue);
      // api_workout_id may be NULL, for instance after updateRemoteId with a null id; a NULL
      // reaches the mapper as null without going through the adapter.
      String apiWorkoutIdValue = cursor.getString(4);
      return mapper.invoke(workoutId, date, elapsedTime, distance, apiWorkoutIdValue == null ? null : (WorkoutId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutIdValue));
   }

   @Override
   public Object invoke(Object arg) {
      // Entry point the Query calls per row; it casts the argument to SqlCursor.
      return invoke((SqlCursor) arg);
   }
}
