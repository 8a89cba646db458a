/*
 * Serves two live SQLDelight queries for one stored workout: its stroke samples, and its details
 * joined from several tables. Each query is an inner class that keeps the workout id, binds it
 * through a binder object on every execution, and hands the cursor to a row mapper that decodes
 * the columns and calls the caller's mapper. The strokes queries register on strokesQueries and
 * the details queries on workoutDataQueries, so a notify on one list reruns only queries of that
 * kind. fetchDetails is workoutDataWith with a fixed mapper that builds WorkoutData.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.Difficulty;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function12;
import kotlin.collections.CollectionsKt;

/**
 * Builds the strokes and workout-detail queries. Ids are encoded and rows decoded through the
 * database's column adapters.
 */
public final class WorkoutUploadsQueries extends TransacterImpl implements ReportQueryService {
   public final WorkoutDatabase database;
   public final SqlDriver driver;
   public final List<Query<?>> workoutDataQueries;
   public final List<Query<?>> strokesQueries;

   public WorkoutUploadsQueries(final WorkoutDatabase database, final SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      // Both lists start empty and hold the listened-to queries. Every query created below receives them.
      this.workoutDataQueries = FunctionsJvmKt.copyOnWriteList();
      this.strokesQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * These static accessors take the instance explicitly; the inner query classes reach the driver
    * through getDriver.
    */
   public static final WorkoutDatabase getDatabase(WorkoutUploadsQueries $this) {
      return $this.database;
   }

   public static final SqlDriver getDriver(WorkoutUploadsQueries $this) {
      return $this.driver;
   }

   @Override
   public <T> Query<T> observeQuery(LocalWorkoutId workout_id, Function7<? super Distance, ? super StrokeRate, ? super Duration, ? super Pace, ? super Energy2, ? super HeartRate, ? super Power, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(workout_id, "workout_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // The row mapper receives the outer instance so it can reach the database's column adapters
      // while decoding. Each call makes a new query object, so two calls for the same workout give
      // separate queries that share the strokes listener list.
      return new StrokesQuery<>(workout_id, new StrokesRowMapper(mapper, this));
   }

   @Override
   public Query<WorkoutData> fetchDetails(LocalWorkoutId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // Reads the details into WorkoutData through the shared WorkoutFactory.
      return this.workoutDataWith(id, WorkoutFactory.INSTANCE);
   }

   public final List<Query<?>> getStrokesQueries() {
      return this.strokesQueries;
   }

   public final List<Query<?>> getWorkoutDataQueries() {
      return this.workoutDataQueries;
   }

   /**
    * Every column from a LEFT JOINed table can be null. A workout with several matching rows in a
    * joined table, such as workout_results, yields one row per match.
    */
   public <T> Query<T> workoutDataWith(LocalWorkoutId id, Function12<? super ZonedDateTime, ? super WorkoutType, ? super TrainingProgramEnrollmentId, ? super TrainingProgramElementId, ? super WorkoutNote, ? super BodyWeight, ? super Difficulty, ? super Long, ? super Duration, ? super Distance, ? super RemotePlanId, ? super HeartRateZones, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // Each call makes a new query, registered on workoutDataQueries and separate from the
      // strokes queries.
      return new WorkoutDataQuery<>(id, new WorkoutRowMapper(mapper, this));
   }

   /**
    * Passing strokesQueries to super is what lets a notify on that list reach this query's
    * listeners.
    */
   public final class StrokesQuery<T> extends Query<T> {
      public final LocalWorkoutId workoutId;

      public StrokesQuery(LocalWorkoutId workoutId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(WorkoutUploadsQueries.this.getStrokesQueries(), mapper);
         // The check reports the name workout_id, the observeQuery parameter name, instead of the
         // field name workoutId.
         Intrinsics.checkNotNullParameter(workoutId, "workout_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.workoutId = workoutId;
      }

      /**
       * Runs on every execution, so each rerun after a notify reads the strokes table afresh. With
       * no ORDER BY, rows come back in whatever order SQLite returns them.
       */
      @Override
      public SqlCursor execute() {
         // Has a single bound parameter, filled by StrokesBinder. Column order must match the
         // indexes 0 to 6 read in StrokesRowMapper.
         return WorkoutUploadsQueries.getDriver(WorkoutUploadsQueries.this).executeQuery(-38608894, "SELECT\n  traveled_distance_millimeters,\n  strokes_per_minute,\n  elapsed_time_millis,\n  speed_seconds_per_500m,\n  calories,\n  heart_rate,\n  power_watts\nFROM strokes\nWHERE workout_id == ?", 1, new StrokesBinder(WorkoutUploadsQueries.this, this));
      }

      public final LocalWorkoutId getWorkoutId() {
         return this.workoutId;
      }

      @Override
      public String toString() {
         // The label is the same for every workout id, so two StrokesQuery objects print alike.
         return "WorkoutUploads.sq:strokesData";
      }
   }

   /**
    * Registered on workoutDataQueries, so a notify on strokesQueries does not rerun it.
    */
   public final class WorkoutDataQuery<T> extends Query<T> {
      public final LocalWorkoutId id;

      public WorkoutDataQuery(LocalWorkoutId id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(WorkoutUploadsQueries.this.getWorkoutDataQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      /**
       * Each join is keyed on workouts.id except training_plans, which is reached through
       * workout_trainingplans. With no linked plan, remote_trainingplan_id is null. Example: a
       * workout with two workout_results rows and one note gives two rows, each repeating the
       * note.
       */
      @Override
      public SqlCursor execute() {
         // The single parameter is the encoded workouts.id from WorkoutDataBinder. Column order
         // must match the indexes 0 to 11 read in WorkoutRowMapper.
         return WorkoutUploadsQueries.getDriver(WorkoutUploadsQueries.this).executeQuery(-616148892, "SELECT\n  workouts.date_extended_iso,\n  workouts.workout_type,\n  workouts.training_program_enrollment_id,\n  workouts.training_program_element_id,\n  workout_notes.note,\n  user_weight.weight_grams,\n  workout_intensity.intensity,\n  workout_results.part_number,\n  workout_results.elapsed_time_millis,\n  workout_results.distance_millimeters,\n  training_plans.remote_id AS remote_trainingplan_id,\n  workout_zones.zones\nFROM workouts\nLEFT JOIN workout_notes\nON workouts.id == workout_notes.workout_id\nLEFT JOIN user_weight\nON workouts.id == user_weight.workout_id\nLEFT JOIN workout_intensity\nON workouts.id == workout_intensity.workout_id\nLEFT JOIN workout_results\nON workouts.id == workout_results.workout_id\nLEFT JOIN workout_trainingplans\nON workouts.id == workout_trainingplans.workout_id\nLEFT JOIN training_plans\nON workout_trainingplans.trainingplan_id == training_plans.id\nLEFT JOIN workout_zones\nON workouts.id == workout_zones.workout_id\nWHERE workouts.id=?", 1, new WorkoutDataBinder(WorkoutUploadsQueries.this, this));
      }

      public final LocalWorkoutId getId() {
         return this.id;
      }

      @Override
      public String toString() {
         // The label is the same for every id, so it names the query kind but not the workout.
         return "WorkoutUploads.sq:workoutData";
      }
   }
}
