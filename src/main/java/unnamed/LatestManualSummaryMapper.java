/*
 * Converts one row of the latest-summary query into a caller's value. Columns 0 to 3 are read in
 * the order LatestManualSummaryQuery selects them, and each is decoded through its column adapter.
 * The four results go to the wrapped Function4, which selectLatestManualSummary fills with
 * WorkoutCreator.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LatestManualSummaryMapper extends Lambda implements Function1 {
   /**
    * Receives workout id, date, elapsed time and distance, in that order.
    */
   public final Function4 $mapper;
   public final ManualWorkoutQueries this$0;

   public LatestManualSummaryMapper(Function4 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function4 mapper = this.$mapper;
      ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter();
      // checkNotNull after each read makes a NULL in any of the four columns throw before the
      // mapper runs.
      Long workoutIdValue = cursor.getLong(0);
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
      ColumnAdapter distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getTraveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.getLong(3);
      Intrinsics.checkNotNull(distanceValue);
      // Distance is decoded inside the call; because the adapter is held as a raw ColumnAdapter,
      // its result reaches the mapper without a typed check.
      return mapper.invoke(workoutId, date, elapsedTime, distanceAdapter.decode(distanceValue));
   }

   @Override
   public Object invoke(Object arg) {
      // Entry point the Query uses per row; it casts the argument to SqlCursor.
      return invoke((SqlCursor) arg);
   }
}
