/*
 * Uploads a manually entered workout to a remote history service in stages: it creates a remote
 * entry, posts one chunk for that entry, sends the workout metadata, and then records body weight
 * if one is given. Each stage returns a Result4, and a failure at any stage stops the sequence and
 * is returned to the caller. The listener hears once when the entry exists and again only after
 * every later stage has succeeded. Idempotency keys come from the provider, based on the workout
 * date, the chunk or the entry.
 */
package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pelsanor.connect.Difficulty
import pelsanor.connect.web.history.UploadWorkoutService

class ManualWorkoutDataUploader(
    private val uploadWorkoutService: UploadWorkoutService,
    private val idempotencyKeyProvider: IdempotencyKeyProvider,
) {

    data class ManualWorkoutData(
        val dateTime: ZonedDateTime,
        val traveledDistance: Distance,
        val workoutDuration: Duration,
        val strokeCount: Int?,
        val note: WorkoutNote?,
        val intensity: Difficulty?,
        val userWeight: BodyWeight?
    )

    /**
     * onEntryCreated fires before any data is sent, so a caller learns the entry id even when a
     * later stage fails and onUploadFinished never comes.
     */
    interface WorkoutUploadListener {
        suspend fun onEntryCreated(entryId: WorkoutId)
        suspend fun onUploadFinished()
    }

    suspend fun upload(
        workout: ManualWorkoutData,
        listener: WorkoutUploadListener
    ): Result4<WorkoutId> {
        // On success upload returns the new entry's id. If the entry was created but a later stage
        // failed, the caller gets that failure, even though onEntryCreated has already been
        // called.
        val created = createRemoteEntryFor(workout)
        if (created is Result4.Success) {
            listener.onEntryCreated(created.value)
        }
        return when (created) {
            is Result4.Failure -> created
            is Result4.Success -> {
                val uploaded = uploadDataFor(created.value, workout)
                if (uploaded is Result4.Success) {
                    listener.onUploadFinished()
                }
                // On success the created entry is returned, otherwise the upload failure
                when (uploaded) {
                    is Result4.Success -> created
                    is Result4.Failure -> uploaded
                }
            }
        }
    }

    private suspend fun uploadDataFor(entryId: WorkoutId, workout: ManualWorkoutData): Result4<Unit> {
        return postManualWorkoutChunk(entryId, workout)
            .flatMap { addMetaData(entryId, workout) }
            .also {
                // The return inside also leaves uploadDataFor with the chunk or metadata failure,
                // so no weight upload is tried after either of them fails.
                when (it) {
                    is Result4.Success -> {
                        // Ignore
                    }
                    is Result4.Failure -> {
                        return it
                    }
                }
            }
            .flatMap {
                addWeight(entryId, workout.userWeight, workout.dateTime)
            }
    }

    private suspend fun createRemoteEntryFor(workout: ManualWorkoutData): Result4<WorkoutId> {
        // The key depends only on the workout's date-time, because that is the only value passed
        // to the provider.
        val key = idempotencyKeyProvider.forDate(workout.dateTime)
        val result = uploadWorkoutService.createWorkoutEntry(
            idempotencyKey = key,
            request = UploadWorkoutService.CreateEntryRequest(
                1,
                trainingPlanId = null,
                trainingProgramEnrollmentId = null,
                trainingProgramElementId = null
            )
        )
        // A failure passes through unchanged, and a success is reduced to the id from the service
        // response, wrapped as a WorkoutId.
        return when (result) {
            is Result4.Failure -> result
            is Result4.Success -> Result4.Success(WorkoutId(result.value.id))
        }
    }

    private suspend fun postManualWorkoutChunk(entryId: WorkoutId, workout: ManualWorkoutData): Result4<Unit> {
        AppLogger.logInfo("WebManualWorkoutUploader", "Uploading chunk for $entryId $workout")
        // Chunk index 0 is used because this path posts exactly one chunk per manual workout.
        val key = idempotencyKeyProvider.forChunk(entryId, 0)
        val result = uploadWorkoutService.postManualWorkoutChunk(key, entryId.value)
        AppLogger.logInfo("WebManualWorkoutUploader", "Chunk upload result $entryId: $result")
        return result
    }

    private suspend fun addMetaData(entryId: WorkoutId, workout: ManualWorkoutData): Result4<Unit> {
        AppLogger.logInfo("WebManualWorkoutUploader", "Uploading metadata for $entryId $workout")
        val key = idempotencyKeyProvider.forEntry(entryId)
        // workTime is in seconds with millisecond precision, e.g. 95250 ms becomes 95.25.
        // The upload is a suspending Java function, so it is handed this coroutine's continuation.
        val result = suspendCoroutineUninterceptedOrReturn<Result4<Unit>> { continuation ->
            WorkoutUploader.uploadManualWorkout(
                uploadWorkoutService,
                key,
                entryId.value,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(workout.dateTime),
                workout.workoutDuration.toMillis() / 1000.0,
                workout.traveledDistance.meters,
                workout.strokeCount,
                workout.note?.value,
                workout.intensity,
                continuation
            )
        }
        AppLogger.logInfo("WebManualWorkoutUploader", "Metadata upload result $entryId: $result")
        return result
    }

    private suspend fun addWeight(entryId: WorkoutId, bodyWeight: BodyWeight?, time: ZonedDateTime): Result4<Unit> {
        // With no weight there is nothing to send, so this stage counts as a success and the whole
        // upload can still finish.
        return if (bodyWeight == null) {
            Result4.success(Unit)
        } else {
            // Dropping the nanoseconds turns, for example, 10:15:30.750+01:00 into 10:15:30+01:00,
            // and ISO_OFFSET_DATE_TIME then prints no fractional seconds.
            val correctedTime = time.minusNanos(time.nano.toLong())
            AppLogger.logInfo("WebManualWorkoutUploader", "Uploading weight for $entryId")
            // The weight is sent along with the entry id, so it is stored against this workout
            // entry.
            val result = uploadWorkoutService
                .updateUserWeight(
                    request = UploadWorkoutService.UploadUserWeightRequest(
                        userWeightGrams = bodyWeight.grams,
                        date = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(correctedTime)
                    ),
                    id = entryId.value
                )
            AppLogger.logInfo("WebManualWorkoutUploader", "Weight upload result $entryId: $result")
            result
        }
    }
}
