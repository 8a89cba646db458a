/*
 * Groups eight SQLDelight ColumnAdapters, one per column of a manual workout row. Each adapter
 * converts a domain value to and from the Long or String that is stored. The object only carries
 * them; all encoding and decoding happens in the adapters. The fields are public and final, so
 * each getter returns the same instance as reading the field directly.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;

public final class ManualWorkoutsAdapter {
   public final ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter;
   public final ColumnAdapter<UserId, String> userIdAdapter;
   public final ColumnAdapter<ZonedDateTime, String> dateExtendedIsoAdapter;
   /**
    * For elapsed time and traveled distance, only the adapter passed in decides the scale of the
    * stored Long.
    */
   public final ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter;
   public final ColumnAdapter<Distance, Long> traveledDistanceMillimetersAdapter;
   public final ColumnAdapter<WorkoutId, String> apiWorkoutIdAdapter;
   public final ColumnAdapter<WorkoutNote, String> noteAdapter;
   /**
    * Difficulty is kept as a Long, not as a String.
    */
   public final ColumnAdapter<Difficulty, Long> intensityAdapter;

   /**
    * Every adapter is checked for null before any field is assigned, so a null argument throws
    * before the object holds anything. The messages use snake_case names such as
    * date_extended_isoAdapter rather than the Java parameter names, which matters when tracing a
    * failure back to its argument.
    */
   public ManualWorkoutsAdapter(ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter, ColumnAdapter<UserId, String> userIdAdapter, ColumnAdapter<ZonedDateTime, String> dateExtendedIsoAdapter, ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter, ColumnAdapter<Distance, Long> traveledDistanceMillimetersAdapter, ColumnAdapter<WorkoutId, String> apiWorkoutIdAdapter, ColumnAdapter<WorkoutNote, String> noteAdapter, ColumnAdapter<Difficulty, Long> intensityAdapter) {
      Intrinsics.checkNotNullParameter(workoutIdAdapter, "workout_idAdapter");
      Intrinsics.checkNotNullParameter(userIdAdapter, "user_idAdapter");
      Intrinsics.checkNotNullParameter(dateExtendedIsoAdapter, "date_extended_isoAdapter");
      Intrinsics.checkNotNullParameter(elapsedTimeMillisAdapter, "elapsed_time_millisAdapter");
      Intrinsics.checkNotNullParameter(traveledDistanceMillimetersAdapter, "traveled_distance_millimetersAdapter");
      Intrinsics.checkNotNullParameter(apiWorkoutIdAdapter, "api_workout_idAdapter");
      Intrinsics.checkNotNullParameter(noteAdapter, "noteAdapter");
      Intrinsics.checkNotNullParameter(intensityAdapter, "intensityAdapter");
      this.workoutIdAdapter = workoutIdAdapter;
      this.userIdAdapter = userIdAdapter;
      this.dateExtendedIsoAdapter = dateExtendedIsoAdapter;
      this.elapsedTimeMillisAdapter = elapsedTimeMillisAdapter;
      this.traveledDistanceMillimetersAdapter = traveledDistanceMillimetersAdapter;
      this.apiWorkoutIdAdapter = apiWorkoutIdAdapter;
      this.noteAdapter = noteAdapter;
      this.intensityAdapter = intensityAdapter;
   }

   public final ColumnAdapter<WorkoutId, String> getApiWorkoutIdAdapter() {
      return this.apiWorkoutIdAdapter;
   }

   public final ColumnAdapter<ZonedDateTime, String> getDateExtendedIsoAdapter() {
      return this.dateExtendedIsoAdapter;
   }

   public final ColumnAdapter<Duration, Long> getElapsedTimeMillisAdapter() {
      return this.elapsedTimeMillisAdapter;
   }

   public final ColumnAdapter<Difficulty, Long> getIntensityAdapter() {
      return this.intensityAdapter;
   }

   public final ColumnAdapter<WorkoutNote, String> getNoteAdapter() {
      return this.noteAdapter;
   }

   public final ColumnAdapter<Distance, Long> getTraveledDistanceMillimetersAdapter() {
      return this.traveledDistanceMillimetersAdapter;
   }

   public final ColumnAdapter<UserId, String> getUserIdAdapter() {
      return this.userIdAdapter;
   }

   public final ColumnAdapter<ManualWorkoutId, Long> getWorkoutIdAdapter() {
      return this.workoutIdAdapter;
   }
}
