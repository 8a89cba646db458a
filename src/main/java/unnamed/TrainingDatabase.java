/*
 * SQLDelight database interface with one query object per group of tables, plus transaction
 * support inherited from Transacter. Its Companion exposes the schema and a factory. Both resolve
 * the generated implementation through TrainingDatabaseFactory using this interface's Kotlin
 * class. invoke null-checks the driver and every column adapter, then passes them to newInstance
 * in a fixed order.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public interface TrainingDatabase extends Transacter {
   /**
    * Lets Java code reach the companion as TrainingDatabase.Companion, mirroring Kotlin companion
    * access.
    */
   TrainingDatabase.Companion Companion = TrainingDatabase.Companion.INSTANCE;

   /**
    * Statements from different query getters can be grouped in one Transacter transaction on the
    * same database instance.
    */
   WorkoutQueries getWorkoutCounterQueries();

   BleDeviceQueries getBleDevicesQueries();

   WorkoutsQueries getWorkoutsQueries();

   WorkoutTrainingPlansQueries getWorkoutTrainingPlansQueries();

   WorkoutElementInfoQueries getWorkoutsElementInfoQueries();

   WorkoutUploadsQueries getWorkoutUploadsQueries();

   StrokesQueries getStrokesQueries();

   TokensQueries getTokensQueries();

   HeartrateZonesQueries getHeartrateZonesQueries();

   InAppReviewsQueriesImpl getInAppReviewsQueries();

   WorkoutIntensityQueries getWorkoutIntensityQueries();

   UsersQueries getUsersQueries();

   WorkoutUploadStatusesQueries getWorkoutUploadStatusesQueries();

   ManualWorkoutsQueries getManualWorkoutsQueries();

   WorkoutSummariesQueries getWorkoutSummariesQueries();

   WorkoutResultsQueries getWorkoutResultsQueries();

   TrainingPlanQueries getTrainingPlansQueries();

   UserWeightQueries getUserWeightQueries();

   TrainingProgramsQueries getTrainingProgramsQueries();

   TrainingProgramEnrollmentsQueries getTrainingProgramEnrollmentsQueries();

   WorkoutNotesQueries getWorkoutNotesQueries();

   WorkoutDetailsQueries getWorkoutDetailsQueries();

   TrackingPreferencesQueries getTrackingPreferencesQueries();




   WorkoutZonesQueries getWorkoutZonesQueries();

   /**
    * Singleton holder; INSTANCE is the only instance created in the shown code.
    */
   final class Companion {
      public static final TrainingDatabase.Companion INSTANCE = new TrainingDatabase.Companion();

      /**
       * The schema is looked up rather than built here. SQLDelight drivers use it to create or
       * migrate tables.
       */
      public final SqlDriver.Schema schema() {
         return TrainingDatabaseFactory.schema(Reflection.getOrCreateKotlinClass(TrainingDatabase.class));
      }

      /**
       * Takes the driver plus one adapter per table that has custom column types. The parameter
       * order must match the order newInstance receives below, so adding a table means changing
       * both lists together.
       */
      public final TrainingDatabase invoke(
         SqlDriver driver,
         BleDevicesAdapter ble_devicesAdapter,
         QueryAdapters heartrate_zonesAdapter,
         ManualWorkoutsAdapter manual_workoutsAdapter,
         StrokesAdapter strokesAdapter,
         TokensAdapter tokensAdapter,
         UserVariableAdapters tracking_preferencesAdapter,
         TrainingPlanColumnAdapters training_plansAdapter,
         EnrollmentColumnAdapters training_program_enrollmentsAdapter,
         IdAdapterHolder training_programsAdapter,
         TrainingDataAdapters user_weightAdapter,
         UsersAdapter usersAdapter,
         WorkoutIntensityAdapter workout_intensityAdapter,
         WorkoutAdapters workout_notesAdapter,
         WorkoutColumnAdapters workout_resultsAdapter,
         ColumnAdapters workout_trainingplansAdapter,
         WorkoutUploadStatusesAdapter workout_upload_statusesAdapter,
         WorkoutZonesAdapter workout_zonesAdapter,
         WorkoutsAdapter workoutsAdapter
      ) {
         // Each check throws before anything is created and names the offending parameter.
         Intrinsics.checkNotNullParameter(driver, "driver");
         Intrinsics.checkNotNullParameter(ble_devicesAdapter, "ble_devicesAdapter");
         Intrinsics.checkNotNullParameter(heartrate_zonesAdapter, "heartrate_zonesAdapter");
         Intrinsics.checkNotNullParameter(manual_workoutsAdapter, "manual_workoutsAdapter");
         Intrinsics.checkNotNullParameter(strokesAdapter, "strokesAdapter");
         Intrinsics.checkNotNullParameter(tokensAdapter, "tokensAdapter");
         Intrinsics.checkNotNullParameter(tracking_preferencesAdapter, "tracking_preferencesAdapter");
         Intrinsics.checkNotNullParameter(training_plansAdapter, "training_plansAdapter");
         Intrinsics.checkNotNullParameter(training_program_enrollmentsAdapter, "training_program_enrollmentsAdapter");
         Intrinsics.checkNotNullParameter(training_programsAdapter, "training_programsAdapter");
         Intrinsics.checkNotNullParameter(user_weightAdapter, "user_weightAdapter");
         Intrinsics.checkNotNullParameter(usersAdapter, "usersAdapter");
         Intrinsics.checkNotNullParameter(workout_intensityAdapter, "workout_intensityAdapter");
         Intrinsics.checkNotNullParameter(workout_notesAdapter, "workout_notesAdapter");
         Intrinsics.checkNotNullParameter(workout_resultsAdapter, "workout_resultsAdapter");
         Intrinsics.checkNotNullParameter(workout_trainingplansAdapter, "workout_trainingplansAdapter");
         Intrinsics.checkNotNullParameter(workout_upload_statusesAdapter, "workout_upload_statusesAdapter");
         Intrinsics.checkNotNullParameter(workout_zonesAdapter, "workout_zonesAdapter");
         Intrinsics.checkNotNullParameter(workoutsAdapter, "workoutsAdapter");
         // The Kotlin class tells newInstance which generated implementation to build. It is
         // resolved through Reflection on every call.
         return TrainingDatabaseFactory
            .newInstance(
               Reflection.getOrCreateKotlinClass(TrainingDatabase.class),
               driver,
               ble_devicesAdapter,
               heartrate_zonesAdapter,
               manual_workoutsAdapter,
               strokesAdapter,
               tokensAdapter,
               tracking_preferencesAdapter,
               training_plansAdapter,
               training_program_enrollmentsAdapter,
               training_programsAdapter,
               user_weightAdapter,
               usersAdapter,
               workout_intensityAdapter,
               workout_notesAdapter,
               workout_resultsAdapter,
               workout_trainingplansAdapter,
               workout_upload_statusesAdapter,
               workout_zonesAdapter,
               workoutsAdapter
            );
      }
   }
}
