/*
 * Turns one row of the workout-details join into a caller's value. The seven columns are read in
 * the SELECT order of WorkoutDetailsQuery. Date, elapsed time and distance are required and are
 * decoded through manual_workouts adapters; stroke count, note and intensity are optional; and
 * weight comes from the joined user_weight table through its own adapter. The decoded values go to
 * the wrapped Function7 in that same order.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pelsanor.connect.Difficulty;

public final class WorkoutDetailsMapper extends Lambda implements Function1 {
   public final Function7 $mapper;
   public final ManualWorkoutQueries this$0;

   public WorkoutDetailsMapper(Function7 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function7 mapper = this.$mapper;
      ColumnAdapter<ZonedDateTime, String> dateAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getDateExtendedIsoAdapter();
      String dateValue = cursor.getString(0);
      // Date, elapsed time and distance must be non-NULL; checkNotNull throws for any of them
      // before the mapper runs.
      Intrinsics.checkNotNull(dateValue);
      Object date = dateAdapter.decode(dateValue);
      ColumnAdapter<Duration, Long> elapsedTimeAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getElapsedTimeMillisAdapter();
      Long elapsedTimeValue = cursor.getLong(1);
      Intrinsics.checkNotNull(elapsedTimeValue);
      Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
      ColumnAdapter<Distance, Long> distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getTraveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.getLong(2);
      Intrinsics.checkNotNull(distanceValue);
      Object distance = distanceAdapter.decode(distanceValue);
      Long strokeCountValue = cursor.getLong(3);
      // The narrowing cast keeps the low 32 bits of the stored long; a stored 120 becomes Integer
      // 120, and a NULL becomes null.
      Integer strokeCount = strokeCountValue == null ? null : Integer.valueOf((int) strokeCountValue.longValue());
      String noteValue = cursor.getString(4);
      WorkoutNote note = noteValue == null ? null : (WorkoutNote) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getNoteAdapter().decode(noteValue);
      // Intensity is optional; the adapter receives a primitive long only when the column holds a
      // value.
      Number intensityValue = cursor.getLong(5);
      Difficulty intensity;
      if (intensityValue == null) {
         intensity = null;
      } else {
         ManualWorkoutQueries queries = this.this$0;
         long longValue = intensityValue.longValue();
         intensity = (Difficulty) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().getIntensityAdapter().decode(longValue);
      }
      // The LEFT JOIN leaves weight_grams NULL when no user_weight row matches, and that maps to a
      // null BodyWeight.
      Number weightValue = cursor.getLong(6);
      BodyWeight weight;
      if (weightValue == null) {
         weight = null;
      } else {
         ManualWorkoutQueries queries = this.this$0;
         long longValue = weightValue.longValue();
         // Weight is decoded with the user_weight adapter, not a manual_workouts one.
         weight = (BodyWeight) ManualWorkoutQueries.access$getDatabase$p(queries).getUserWeightAdapter().getWeightGramsAdapter().decode(longValue);
      }
      return mapper.invoke(date, elapsedTime, distance, strokeCount, note, intensity, weight);
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((SqlCursor) arg);
   }
}
