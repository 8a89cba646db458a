package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The Idempotency-Key of each upload request. A key follows from this installation's device id and
 * what the request is about, so a retried request sends the same key and the server doesn't store
 * it twice, while another device's upload of the same moment stays apart.
 */
class IdempotencyKeyProvider(private val deviceIdProvider: DeviceIdProvider) {
    fun forDate(dateTime: ZonedDateTime): String = key("entry-" + DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime))

    fun forChunk(workoutId: WorkoutId, beginId: Int): String = key("chunk-${workoutId.value}-$beginId")

    fun forEntry(workoutId: WorkoutId): String = key("meta-data-${workoutId.value}")

    fun keyFor(trainingPlanId: TrainingPlanId): String = key("interval-training-${trainingPlanId.value}")

    private fun key(request: String) = "${deviceIdProvider.getDeviceId().value}-$request"
}
