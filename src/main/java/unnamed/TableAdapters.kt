/*
 * Groups SQLDelight column adapters by table, one class per table. Each ColumnAdapter<T, S>
 * converts an app value of type T to the stored type S and back, so the tables keep only Long,
 * Double or String values. ZonedDateTime columns are stored as Long in some tables and as String
 * in others, each with its own adapter.
 */
package unnamed

import com.squareup.sqldelight.ColumnAdapter
import java.time.Duration
import java.time.ZonedDateTime
import pelsanor.connect.Difficulty
import pelsanor.connect.WorkoutType

// The column adapters of one table each, handed to the database when it is built.

class BleDevicesAdapter(val dateAdapter: ColumnAdapter<ZonedDateTime, Long>)

/**
 * Distance, heart rate and power are stored as Long, while stroke rate, pace and energy are stored
 * as Double; elapsed time is stored as Long.
 */
class StrokesAdapter(
    val workoutIdAdapter: ColumnAdapter<LocalWorkoutId, Long>,
    val distanceAdapter: ColumnAdapter<Distance, Long>,
    val strokeRateAdapter: ColumnAdapter<StrokeRate, Double>,
    val elapsedTimeAdapter: ColumnAdapter<Duration, Long>,
    val speedAdapter: ColumnAdapter<Pace, Double>,
    val energyAdapter: ColumnAdapter<Energy2, Double>,
    val heartRateAdapter: ColumnAdapter<HeartRate, Long>,
    val powerAdapter: ColumnAdapter<Power, Long>
)

/**
 * User id and both tokens are stored as String; the expiry time is stored as Long.
 */
class TokensAdapter(
    val userIdAdapter: ColumnAdapter<UserId, String>,
    val accessTokenAdapter: ColumnAdapter<AccessToken, String>,
    val refreshTokenAdapter: ColumnAdapter<RefreshToken, String>,
    val expiresAtAdapter: ColumnAdapter<ZonedDateTime, Long>
)

/**
 * Unlike the Long date columns, the deletion time is stored as a String.
 */
class UsersAdapter(
    val idAdapter: ColumnAdapter<UserId, String>,
    val emailAddressAdapter: ColumnAdapter<EmailAddress, String>,
    val deletionScheduledAtAdapter: ColumnAdapter<ZonedDateTime, String>
)

/**
 * The intensity Difficulty is stored as Long, tied to a workout by its Long id.
 */
class WorkoutIntensityAdapter(
    val workoutIdAdapter: ColumnAdapter<LocalWorkoutId, Long>,
    val intensityAdapter: ColumnAdapter<Difficulty, Long>
)

/**
 * Only the workout id needs an adapter here.
 */
class WorkoutUploadStatusesAdapter(val workoutIdAdapter: ColumnAdapter<LocalWorkoutId, Long>)

/**
 * The heart rate zones are stored as one String per workout.
 */
class WorkoutZonesAdapter(
    val workoutIdAdapter: ColumnAdapter<LocalWorkoutId, Long>,
    val zonesAdapter: ColumnAdapter<HeartRateZones, String>
)

/**
 * The workout date is stored as a String here, while the remote workout, enrollment and element
 * ids are each stored as a String with their own adapter.
 */
class WorkoutsAdapter(
    val idAdapter: ColumnAdapter<LocalWorkoutId, Long>,
    val userIdAdapter: ColumnAdapter<UserId, String>,
    val dateExtendedIsoAdapter: ColumnAdapter<ZonedDateTime, String>,
    val workoutTypeAdapter: ColumnAdapter<WorkoutType, String>,
    val apiWorkoutIdAdapter: ColumnAdapter<WorkoutId, String>,
    val trainingProgramEnrollmentIdAdapter: ColumnAdapter<TrainingProgramEnrollmentId, String>,
    val trainingProgramElementIdAdapter: ColumnAdapter<TrainingProgramElementId, String>
)
