package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkoutSummariesMapper extends Lambda implements Function1 {
   public final Function5 $mapper;
   public final ManualWorkoutQueries this$0;

   public WorkoutSummariesMapper(Function5 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   /**
    * Columns 0 to 4 follow the workoutSummaries SELECT, and the first four are required.
    * api_workout_id is NULL until updateRemoteId stores one, and then reaches the mapper as null.
    */
   public final Object invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function5 mapper = this.$mapper;
      oa0<ManualWorkoutId, Long> workoutIdAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().workoutIdAdapter();
      Long workoutIdValue = cursor.u0(0);
      Intrinsics.checkNotNull(workoutIdValue);
      Object workoutId = workoutIdAdapter.b(workoutIdValue);
      oa0<ZonedDateTime, String> dateAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().dateExtendedIsoAdapter();
      String dateValue = cursor.q1(1);
      Intrinsics.checkNotNull(dateValue);
      Object date = dateAdapter.b(dateValue);
      oa0<Duration, Long> elapsedTimeAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().elapsedTimeMillisAdapter();
      Long elapsedTimeValue = cursor.u0(2);
      Intrinsics.checkNotNull(elapsedTimeValue);
      Object elapsedTime = elapsedTimeAdapter.b(elapsedTimeValue);
      oa0<Distance2, Long> distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().traveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.u0(3);
      Intrinsics.checkNotNull(distanceValue);
      Object distance = distanceAdapter.b(distanceValue);
      String apiWorkoutIdValue = cursor.q1(4);
      return mapper.invoke(workoutId, date, elapsedTime, distance, apiWorkoutIdValue == null ? null : (WorkoutId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().apiWorkoutIdAdapter().b(apiWorkoutIdValue));
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((bi6) arg);
   }
}
