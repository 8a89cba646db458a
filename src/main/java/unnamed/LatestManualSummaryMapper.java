package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LatestManualSummaryMapper extends Lambda implements Function1 {
   public final Function4 $mapper;
   public final ManualWorkoutQueries this$0;

   public LatestManualSummaryMapper(Function4 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   /**
    * Columns 0 to 3 follow the SELECT order of selectLatestManualSummary, and all four are
    * required. A NULL in any of them throws a NullPointerException from checkNotNull before the
    * mapper runs.
    */
   public final Object invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function4 mapper = this.$mapper;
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
      oa0 distanceAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().traveledDistanceMillimetersAdapter();
      Long distanceValue = cursor.u0(3);
      Intrinsics.checkNotNull(distanceValue);
      return mapper.invoke(workoutId, date, elapsedTime, distanceAdapter.b(distanceValue));
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((bi6) arg);
   }
}
