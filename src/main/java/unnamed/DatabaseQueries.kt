/*
 * Narrows the shared Database2<TrainingDatabase> to one query group through map, so a class is
 * given only the queries it uses while every group stays behind the same database value. JvmName
 * names the Java class that holds these extensions, so Java callers write
 * DatabaseQueries.userDatabase(database), with the receiver as the first argument.
 */
@file:JvmName("DatabaseQueries")

package unnamed

// The query groups of the app's database, each reached through the same lazily opened database.

fun Database2<TrainingDatabase>.userDatabase(): Database2<ScheduleRepository> = map { it.tokensQueries }

/**
 * Gives the users table's queries. The stored tokens are reached through userDatabase instead.
 */
fun Database2<TrainingDatabase>.sessionDatabase(): Database2<UsersQueries> = map { it.usersQueries }

/**
 * Gives the paired Bluetooth devices' queries, whose rows are converted by the BleDevicesAdapter
 * built in DatabaseBuilder.
 */
fun Database2<TrainingDatabase>.pairedDevicesDatabase(): Database2<BleDeviceQueries> = map { it.bleDevicesQueries }

fun Database2<TrainingDatabase>.workoutQueries(): Database2<ProgressDataSource> = map { it.workoutDetailsQueries }

fun Database2<TrainingDatabase>.workoutsQueries(): Database2<ActivityController> = map { it.workoutsQueries }

fun Database2<TrainingDatabase>.preferencesQueries(): Database2<TrackingPreferencesQueries> =
    map { it.trackingPreferencesQueries }

fun Database2<TrainingDatabase>.trainingPlansQueries(): Database2<TrainingPlanDao> = map { it.trainingPlansQueries }

fun Database2<TrainingDatabase>.userWeightQueries(): Database2<UserWeightQueries> = map { it.userWeightQueries }

fun Database2<TrainingDatabase>.workoutNotesQueries(): Database2<ResultObserver> = map { it.workoutNotesQueries }

fun Database2<TrainingDatabase>.manualWorkoutsQueries(): Database2<ManualWorkoutsQueries> = map { it.manualWorkoutsQueries }

fun Database2<TrainingDatabase>.workoutSummaryQueries(): Database2<WorkoutSummaryQueries> = map { it.workoutSummariesQueries }

fun Database2<TrainingDatabase>.enrolledProgramQueries(): Database2<SessionRepository> =
    map { it.trainingProgramEnrollmentsQueries }

/**
 * Reaches workoutCounterQueries.
 */
fun Database2<TrainingDatabase>.premiumQueries(): Database2<WorkoutCounterQueries> = map { it.workoutCounterQueries }

fun Database2<TrainingDatabase>.strokesQueries(): Database2<ProgramSession> = map { it.strokesQueries }

/**
 * The same workoutResultsQueries group also backs sessionResultsQueries, so both of them read one
 * set of stored results.
 */
fun Database2<TrainingDatabase>.workoutResultsQueries(): Database2<TotalsCallback> = map { it.workoutResultsQueries }

fun Database2<TrainingDatabase>.workoutIntensityQueries(): Database2<WorkoutIntensityQueries> =
    map { it.workoutIntensityQueries }

fun Database2<TrainingDatabase>.workoutTrainingPlanQueries(): Database2<WorkoutTrainingPlansQueries> =
    map { it.workoutTrainingPlansQueries }

fun Database2<TrainingDatabase>.workoutZonesQueries(): Database2<ProgramSelectionListener> = map { it.workoutZonesQueries }

fun Database2<TrainingDatabase>.workoutUploadStatusesQueries(): Database2<WorkoutUploadStatusesQueries> =
    map { it.workoutUploadStatusesQueries }

fun Database2<TrainingDatabase>.workoutsElementInfoQueries(): Database2<TrainingProgramEnrollmentQueries> =
    map { it.workoutsElementInfoQueries }

fun Database2<TrainingDatabase>.inAppReviewsQueries(): Database2<CountObservable> = map { it.inAppReviewsQueries }

/**
 * Wraps the workout results queries in SessionResultsQuery, so callers get that wrapper's
 * interface and not the raw query group.
 */
fun Database2<TrainingDatabase>.sessionResultsQueries(): Database2<SessionResultsQuery> =
    map { SessionResultsQuery(it.workoutResultsQueries) }
