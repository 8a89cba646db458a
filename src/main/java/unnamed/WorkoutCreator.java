/*
 * Default row builder for ManualWorkoutQueries.selectLatestManualSummary: it receives the four
 * decoded columns and packs them, in the same order, into a SelectLatestManualSummary.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkoutCreator extends Lambda<SelectLatestManualSummary> implements Function4<ManualWorkoutId, ZonedDateTime, Duration, Distance, SelectLatestManualSummary> {
   public static final WorkoutCreator INSTANCE = new WorkoutCreator();

   public WorkoutCreator() {
      super(4);
   }

   @Override
   public final SelectLatestManualSummary invoke(ManualWorkoutId workoutId, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance traveledDistanceMillimeters) {
      // Each argument is checked before construction, so a null from an adapter throws here
      // instead of producing a summary with a missing field.
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      Intrinsics.checkNotNullParameter(dateExtendedIso, "date_extended_iso");
      Intrinsics.checkNotNullParameter(elapsedTimeMillis, "elapsed_time_millis");
      Intrinsics.checkNotNullParameter(traveledDistanceMillimeters, "traveled_distance_millimeters");
      return new SelectLatestManualSummary(workoutId, dateExtendedIso, elapsedTimeMillis, traveledDistanceMillimeters);
   }
}
