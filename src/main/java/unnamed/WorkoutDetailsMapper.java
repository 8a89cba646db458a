package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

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

   /**
    * Columns 0 to 6 follow the SELECT in WorkoutDetailsQuery. Date, elapsed time and distance are
    * required. Stroke count, note, intensity and weight may be NULL and reach the mapper as null.
    */
   public final Object invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function7 mapper = this.$mapper;
      oa0<ZonedDateTime, String> dateAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().dateExtendedIsoAdapter();
      String dateValue = cursor.q1(0);
      Intrinsics.checkNotNull(dateValue);
      Object date = dateAdapter.b(dateValue);
      oa0<Duration, Long> elapsedTimeAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().elapsedTimeMillisAdapter();
      Long elapsedTimeValue = cursor.u0(1);
      Intrinsics.checkNotNull(elapsedTimeValue);
      Object elapsedTime = elapsedTimeAdapter.b(elapsedTimeValue);
      oa0<Distance2, Long> distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().traveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.u0(2);
      Intrinsics.checkNotNull(distanceValue);
      Object distance = distanceAdapter.b(distanceValue);
      Long strokeCountValue = cursor.u0(3);
      // The int cast keeps only the low 32 bits. A stored 5000000000 comes back as 705032704.
      Integer strokeCount = strokeCountValue == null ? null : Integer.valueOf((int) strokeCountValue.longValue());
      String noteValue = cursor.q1(4);
      Heartrate note = noteValue == null ? null : (Heartrate) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().noteAdapter().b(noteValue);
      Number intensityValue = cursor.u0(5);
      Difficulty intensity;
      if (intensityValue == null) {
         intensity = null;
      } else {
         ManualWorkoutQueries queries = this.this$0;
         long longValue = intensityValue.longValue();
         intensity = (Difficulty) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().intensityAdapter().b(longValue);
      }
      // Weight comes from the LEFT JOINed user_weight table, so it is null when the workout has no
      // weight row. It is converted by the user weight adapter, not the manual workouts adapter.
      Number weightValue = cursor.u0(6);
      Cadence weight;
      if (weightValue == null) {
         weight = null;
      } else {
         ManualWorkoutQueries queries = this.this$0;
         long longValue = weightValue.longValue();
         weight = (Cadence) ManualWorkoutQueries.access$getDatabase$p(queries).getUserWeightAdapter().weightGramsAdapter().b(longValue);
      }
      return mapper.invoke(date, elapsedTime, distance, strokeCount, note, intensity, weight);
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((bi6) arg);
   }
}
