/*
 * Builds a WorkoutData from twelve already-decoded column values, as a stateless twelve-argument
 * function shared through INSTANCE. Its parameter types and order match the values the workout row
 * mapper passes, so it can serve as that mapper's target.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function12;

public final class WorkoutFactory extends Lambda<WorkoutData> implements Function12<ZonedDateTime, WorkoutType, TrainingProgramEnrollmentId, TrainingProgramElementId, WorkoutNote, BodyWeight, Difficulty, Long, Duration, Distance, RemotePlanId, HeartRateZones, WorkoutData> {
   public static final WorkoutFactory INSTANCE = new WorkoutFactory();

   public WorkoutFactory() {
      // The 12 given to Lambda is the function's arity.
      super(12);
   }

   @Override
   public final WorkoutData invoke(ZonedDateTime date_extended_iso, WorkoutType workout_type, TrainingProgramEnrollmentId training_program_enrollment_id, TrainingProgramElementId training_program_element_id, WorkoutNote note, BodyWeight weight_grams, Difficulty intensity, Long part_number, Duration elapsed_time_millis, Distance distance_millimeters, RemotePlanId remote_trainingplan_id, HeartRateZones zones) {
      Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
      // Only the date and workout type are checked; the other ten may be null and pass straight
      // into WorkoutData.
      Intrinsics.checkNotNullParameter(workout_type, "workout_type");
      return new WorkoutData(date_extended_iso, workout_type, training_program_enrollment_id, training_program_element_id, note, weight_grams, intensity, part_number, elapsed_time_millis, distance_millimeters, remote_trainingplan_id, zones);
   }
}
