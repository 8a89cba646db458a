/*
 * Extension functions on the TrainingDatabase class reference give the database schema and build a
 * WorkoutDatabase, so callers write TrainingDatabase::class.newInstance(...). JvmName sets the
 * name of the Java class that holds them.
 */
@file:JvmName("TrainingDatabaseFactory")

package unnamed

import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Returns the shared callback singleton that a SqlDriver uses to create or migrate the database.
 */
fun KClass<TrainingDatabase>.schema(): SqlDriver.Schema = WorkoutDatabase.SchemaCallback.INSTANCE

/**
 * The parameters name the tables whose column adapters they are. They are passed to
 * WorkoutDatabase positionally, so their order here must match the order of its constructor's
 * parameters.
 */
fun KClass<TrainingDatabase>.newInstance(
    driver: SqlDriver,
    ble_devicesAdapter: BleDevicesAdapter,
    heartrate_zonesAdapter: QueryAdapters,
    manual_workoutsAdapter: ManualWorkoutsAdapter,
    strokesAdapter: StrokesAdapter,
    tokensAdapter: TokensAdapter,
    tracking_preferencesAdapter: UserVariableAdapters,
    training_plansAdapter: TrainingPlanColumnAdapters,
    training_program_enrollmentsAdapter: EnrollmentColumnAdapters,
    training_programsAdapter: IdAdapterHolder,
    user_weightAdapter: TrainingDataAdapters,
    usersAdapter: UsersAdapter,
    workout_intensityAdapter: WorkoutIntensityAdapter,
    workout_notesAdapter: WorkoutAdapters,
    workout_resultsAdapter: WorkoutColumnAdapters,
    workout_trainingplansAdapter: ColumnAdapters,
    workout_upload_statusesAdapter: WorkoutUploadStatusesAdapter,
    workout_zonesAdapter: WorkoutZonesAdapter,
    workoutsAdapter: WorkoutsAdapter
): TrainingDatabase = WorkoutDatabase(
    driver, ble_devicesAdapter, heartrate_zonesAdapter, manual_workoutsAdapter, strokesAdapter,
    tokensAdapter, tracking_preferencesAdapter, training_plansAdapter,
    training_program_enrollmentsAdapter, training_programsAdapter, user_weightAdapter, usersAdapter,
    workout_intensityAdapter, workout_notesAdapter, workout_resultsAdapter,
    workout_trainingplansAdapter, workout_upload_statusesAdapter, workout_zonesAdapter, workoutsAdapter
)
