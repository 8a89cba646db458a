/*
 * Uploads a locally recorded workout to the remote workout history in three steps that depend on
 * each other: create a remote entry, post every data point, then send metadata and an optional
 * body weight. upload drives the sequence and tells the caller's WorkoutUploadStep when the entry
 * exists and when everything has been sent. Each step runs only if the previous one returned
 * Success, and the first Failure is passed back unchanged. Idempotency keys come from the provider
 * per workout date, per chunk and per entry. WorkoutData derives the totals sent as metadata
 * either from block part results or from the raw data points.
 */
package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pelsanor.connect.Difficulty
import pelsanor.connect.WorkoutType
import pelsanor.connect.web.history.UploadWorkoutService

class LocalWorkoutDataUploader(
    val uploadWorkoutService: UploadWorkoutService,
    private val idempotencyKeyProvider: IdempotencyKeyProvider,
) {

    data class WorkoutData(
        val dateTime: ZonedDateTime,
        val workoutType: WorkoutType,
        val note: WorkoutNote?,
        val weight: BodyWeight?,
        val intensity: Difficulty?,
        val dataPoints: List<DataPoint>,
        val trainingProgramEnrollmentId: TrainingProgramEnrollmentId?,
        val trainingProgramElementId: TrainingProgramElementId?,
        val blockPartResults: List<BlockPartResult>?,
        val remoteTrainingPlanId: RemotePlanId?,
        val workoutZones: HeartRateZones?,
    ) {

        /**
         * Without block part results, the largest traveledDistance among the data points is taken,
         * or 0 m when there are none; with them, their distances are summed, so parts of 500 m and
         * 750 m give 1250 m. An empty block list yields 0 m even when data points exist.
         */
        fun totalDistance(): Distance {
            val blockPartResults = blockPartResults
            return if (blockPartResults == null) {
                dataPoints.maxByOrNull { it.traveledDistance.meters }?.traveledDistance ?: 0.meters
            } else {
                blockPartResults.fold(0.meters as Distance) { acc, blockPartResult ->
                    acc + blockPartResult.traveledDistance
                }
            }
        }

        /**
         * Follows the same rule as totalDistance: the maximum elapsedTime of the data points, or
         * the sum of block part times, for example 2 min plus 3 min giving 5 min.
         */
        fun totalDuration(): Duration {
            val blockPartResults = blockPartResults
            return if (blockPartResults == null) {
                dataPoints.maxByOrNull { it.elapsedTime }?.elapsedTime ?: 0.seconds
            } else {
                blockPartResults.fold(0.seconds as Duration) { acc, blockPartResult ->
                    acc + blockPartResult.elapsedTime
                }
            }
        }

        /**
         * Pace is derived from the two totals above, so it follows the same
         * block-versus-data-point choice; the result is nullable and is sent as a nullable speed.
         */
        fun averagePace(): Pace? {
            return totalDistance().paceFor(totalDuration())
        }

        /**
         * The totals treat elapsedTime and traveledDistance as running values, taking their
         * maximum rather than summing them.
         */
        data class DataPoint(
            val elapsedTime: Duration,
            val traveledDistance: Distance,
            val recordedSpeed: Pace?,
            val power: Power?,
            val energy: Energy2,
            val heartRate: HeartRate?,
            val strokeRate: StrokeRate,
        )

        /**
         * Holds per-part values, which are summed for the totals and converted by
         * toRemoteBlockPartResult.
         */
        class BlockPartResult(
            val partNumber: Int,
            val elapsedTime: Duration,
            val traveledDistance: Distance,
        )
    }

    /**
     * onRemoteEntryCreated is called before any data is sent, so the caller learns the id even if
     * a later step fails; onUploadFinished is called only after chunks, metadata and weight all
     * succeed.
     */
    interface WorkoutUploadStep {
        suspend fun onRemoteEntryCreated(workoutId: WorkoutId): Unit
        suspend fun onUploadFinished(): Unit
    }

    /**
     * On full success the WorkoutId from entry creation is returned; if a later step fails, its
     * Failure is returned even though the remote entry already exists.
     */
    suspend fun upload(workoutData: WorkoutData, step: WorkoutUploadStep): Result4<WorkoutId> {
        val result = createRemoteEntryFor(workoutData)
        if (result is Result4.Success) {
            step.onRemoteEntryCreated(result.value)
        }
        val dataUploadResult = when (result) {
            is Result4.Success -> uploadDataFor(result.value, workoutData)
            is Result4.Failure -> result
        }

        if (dataUploadResult is Result4.Success) {
            step.onUploadFinished()
        }
        return when (dataUploadResult) {
            is Result4.Success -> result
            is Result4.Failure -> dataUploadResult
        }
    }

    /**
     * Chains chunk upload, metadata and weight, skipping the remaining steps after the first
     * Failure.
     */
    private suspend fun uploadDataFor(workoutId: WorkoutId, workoutData: WorkoutData): Result4<Unit> {
        val chunkUploadResult = uploadChunks(workoutId, workoutData)

        val metaDataUploadResult = when (chunkUploadResult) {
            is Result4.Success -> addMetaData(workoutId, workoutData)
            is Result4.Failure -> chunkUploadResult
        }

        return when (metaDataUploadResult) {
            is Result4.Success -> addWeight(workoutId, workoutData.weight, workoutData.dateTime)
            is Result4.Failure -> metaDataUploadResult
        }
    }

    /**
     * The request carries the data point count, which matches the chunkTo bound that uploadChunks
     * later sends.
     */
    private suspend fun createRemoteEntryFor(workoutData: WorkoutData): Result4<WorkoutId> {
        return uploadWorkoutService.createWorkoutEntry(
            idempotencyKeyProvider.forDate(workoutData.dateTime),
            UploadWorkoutService.CreateEntryRequest(
                workoutData.dataPoints.size,
                workoutData.remoteTrainingPlanId?.value,
                workoutData.trainingProgramEnrollmentId,
                workoutData.trainingProgramElementId,
            ),
        ).map {
            WorkoutId(it.id)
        }
    }

    /**
     * All data points go in a single chunk: 120 points give chunkFrom 0 and chunkTo 119, and an
     * empty list gives chunkTo -1.
     */
    private suspend fun uploadChunks(workoutId: WorkoutId, workoutData: WorkoutData): Result4<Unit> {
        LogFacade.logWarning(TAG, "Uploading chunks for $workoutId $workoutData")
        return uploadWorkoutService.postWorkoutChunk(
            idempotencyKey = idempotencyKeyProvider.forChunk(workoutId, WorkoutChunkBeginId),
            id = workoutId.value,
            chunkFrom = WorkoutChunkBeginId,
            chunkTo = workoutData.dataPoints.size - 1,
            dataPoints = workoutData.dataPoints.map {
                // Elapsed milliseconds become fractional seconds (1500 ms to 1.5); a missing speed
                // is sent as 0.0, while missing heart rate and power stay null.
                UploadWorkoutService.WorkoutChunkDataPoint(
                    timeSeconds = it.elapsedTime.toMillis().toDouble() / 1000,
                    speedMetersPerSecond = it.recordedSpeed?.speedMetersPerSecond() ?: 0.0,
                    distanceMeters = it.traveledDistance.meters,
                    energyJoules = it.energy.joules,
                    heartRate = it.heartRate?.bpm,
                    powerWatts = it.power?.value,
                    strokeRate = it.strokeRate.strokeRate,
                )
            },
        ).also {
            LogFacade.logWarning(TAG, "Chunk upload result $workoutId: $it")
        }
    }

    /**
     * With no weight the step succeeds without any request, so the upload chain still completes.
     */
    private suspend fun addWeight(workoutId: WorkoutId, weight: BodyWeight?, time: ZonedDateTime): Result4<Unit> {
        if (weight == null) {
            return Result4.success(Unit)
        }

        // Drop the sub-second part of the timestamp
        val timeInSeconds = time.minusNanos(time.nano.toLong())
        LogFacade.logWarning(TAG, "Uploading weight for $workoutId")
        return uploadWorkoutService.updateUserWeight(
            UploadWorkoutService.UploadUserWeightRequest(
                userWeightGrams = weight.grams,
                date = ISO_OFFSET_DATE_TIME.format(timeInSeconds),
            ),
            workoutId.value,
        ).also {
            LogFacade.logWarning(TAG, "Weight upload result $workoutId: $it")
        }
    }

    /**
     * Time is sent as whole milliseconds and distance as millimeters truncated to Long, so 150 s
     * becomes 150000 and 12.5 m becomes 12500.
     */
    private fun toRemoteBlockPartResult(blockPartResult: WorkoutData.BlockPartResult): UploadWorkoutService.BlockPartResult {
        return UploadWorkoutService.BlockPartResult(
            blockPartResult.partNumber,
            blockPartResult.elapsedTime.toMillis(),
            blockPartResult.traveledDistance.millimeters.toLong(),
        )
    }

    private suspend fun addMetaData(workoutId: WorkoutId, workoutData: WorkoutData): Result4<Unit> {
        LogFacade.logWarning(TAG, "Uploading metadata for $workoutId $workoutData")
        // The when is exhaustive over WorkoutType, so adding an enum value stops compilation here
        // until it gets a name.
        val workoutTypeName = when (workoutData.workoutType) {
            WorkoutType.Free -> "free"
            WorkoutType.Distance -> "distance"
            WorkoutType.Time -> "time"
            WorkoutType.Interval -> "interval"
        }
        // The upload is a suspending Java function, so it is handed this coroutine's continuation.
        return suspendCoroutineUninterceptedOrReturn<Result4<Unit>> { continuation ->
            WorkoutUploader.uploadTypedWorkout(
                uploadWorkoutService,
                idempotencyKeyProvider.forEntry(workoutId),
                workoutId.value,
                workoutTypeName,
                workoutData.averagePace()?.speedMetersPerSecond(),
                workoutData.totalDistance().meters,
                workoutData.totalDuration().toMillis().toDouble() / 1000,
                ISO_OFFSET_DATE_TIME.format(workoutData.dateTime),
                workoutData.note?.value,
                workoutData.intensity,
                workoutData.blockPartResults?.map {
                    // When the workout has no block part results, null is passed instead of an
                    // empty list.
                    toRemoteBlockPartResult(it)
                },
                workoutData.workoutZones,
                continuation,
            )
        }.also {
            LogFacade.logWarning(TAG, "Metadata upload result $workoutId: $it")
        }
    }

    /**
     * WorkoutChunkBeginId is both the first chunk index and part of the chunk idempotency key; TAG
     * labels every log line here.
     */
    private companion object {
        const val TAG = "WebWorkoutUploader"
        const val WorkoutChunkBeginId = 0
    }
}
