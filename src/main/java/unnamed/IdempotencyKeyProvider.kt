package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The Idempotency-Key of each upload request. A key follows from what the request is about, so a
 * retried request sends the same key and the server doesn't store it twice.
 */
class IdempotencyKeyProvider {
    fun forDate(dateTime: ZonedDateTime): String = "entry-" + DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)

    fun forChunk(workoutId: WorkoutId, beginId: Int): String = "chunk-${workoutId.value}-$beginId"

    fun forEntry(workoutId: WorkoutId): String = "meta-data-${workoutId.value}"

    fun keyFor(trainingPlanId: TrainingPlanId): String = "interval-training-${trainingPlanId.value}"
}
