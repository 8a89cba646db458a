/*
 * Models the JSON body for uploading a training plan, where blocks, each repeated a set number of
 * times, hold ordered parts measured by time, distance, rest or off-erg time.
 */
package pelsanor.connect.web.trainingplan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadTrainingPlanRequest(
    @Json(name = "title") val title: String?,
    @Json(name = "is_saved_by_user") val isSavedByUser: Boolean,
    @Json(name = "blocks") val blocks: List<Block>,
) {
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "repeats") val repeats: Int,
        @Json(name = "parts") val parts: List<Part>
    )

    sealed class Part {
        @JsonClass(generateAdapter = true)
        data class DurationPart(
            @Json(name = "duration_milliseconds") val durationMilliseconds: Long
        ) : Part()

        @JsonClass(generateAdapter = true)
        data class DistancePart(
            @Json(name = "distance_meters") val distanceMeters: Double
        ) : Part()

        /**
         * The property is named durationMilliseconds but serializes under the rest_milliseconds
         * key.
         */
        @JsonClass(generateAdapter = true)
        data class RestPart(
            @Json(name = "rest_milliseconds") val durationMilliseconds: Long
        ) : Part()

        /**
         * Uses the same JSON key as DurationPart, so both produce identically shaped objects.
         */
        @JsonClass(generateAdapter = true)
        data class OffErgPart(
            @Json(name = "duration_milliseconds") val durationMilliseconds: Long
        ) : Part()
    }
}
