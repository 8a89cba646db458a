package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

import pelsanor.connect.Difficulty;

/**
 * Column adapters for the manual workouts table, one per mapped column, converting between domain
 * types and stored values.
 */
public final class ManualWorkoutsAdapter {
   public final ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter;
   public final ColumnAdapter<UserId, String> userIdAdapter;
   /**
    * Dates are stored as extended ISO text, not epoch numbers.
    */
   public final ColumnAdapter<ZonedDateTime, String> dateExtendedIsoAdapter;
   /**
    * Elapsed time is stored as whole milliseconds.
    */
   public final ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter;
   /**
    * Distance is stored as whole millimeters.
    */
   public final ColumnAdapter<Distance2, Long> traveledDistanceMillimetersAdapter;
   public final ColumnAdapter<WorkoutId, String> apiWorkoutIdAdapter;
   public final ColumnAdapter<Heartrate, String> noteAdapter;
   /**
    * Difficulty is stored as a number.
    */
   public final ColumnAdapter<Difficulty, Long> intensityAdapter;

   /**
    * Every adapter is required; a null one fails here, and the message uses the column's
    * snake_case name.
    */
   public ManualWorkoutsAdapter(ColumnAdapter<ManualWorkoutId, Long> workoutIdAdapter, ColumnAdapter<UserId, String> userIdAdapter, ColumnAdapter<ZonedDateTime, String> dateExtendedIsoAdapter, ColumnAdapter<Duration, Long> elapsedTimeMillisAdapter, ColumnAdapter<Distance2, Long> traveledDistanceMillimetersAdapter, ColumnAdapter<WorkoutId, String> apiWorkoutIdAdapter, ColumnAdapter<Heartrate, String> noteAdapter, ColumnAdapter<Difficulty, Long> intensityAdapter) {
      Intrinsics.g(workoutIdAdapter, "workout_idAdapter");
      Intrinsics.g(userIdAdapter, "user_idAdapter");
      Intrinsics.g(dateExtendedIsoAdapter, "date_extended_isoAdapter");
      Intrinsics.g(elapsedTimeMillisAdapter, "elapsed_time_millisAdapter");
      Intrinsics.g(traveledDistanceMillimetersAdapter, "traveled_distance_millimetersAdapter");
      Intrinsics.g(apiWorkoutIdAdapter, "api_workout_idAdapter");
      Intrinsics.g(noteAdapter, "noteAdapter");
      Intrinsics.g(intensityAdapter, "intensityAdapter");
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

   public final ColumnAdapter<Heartrate, String> getNoteAdapter() {
      return this.noteAdapter;
   }

   public final ColumnAdapter<Distance2, Long> getTraveledDistanceMillimetersAdapter() {
      return this.traveledDistanceMillimetersAdapter;
   }

   public final ColumnAdapter<UserId, String> getUserIdAdapter() {
      return this.userIdAdapter;
   }

   public final ColumnAdapter<ManualWorkoutId, Long> getWorkoutIdAdapter() {
      return this.workoutIdAdapter;
   }
}
