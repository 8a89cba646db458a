/*
 * Describes the JSON shape of a training plan for Moshi: a list of blocks, each with a repeat
 * count and an ordered list of parts. Part is sealed with four variants, each holding a single
 * number in milliseconds or meters.
 */
package pelsanor.connect.sqldelight.trainingplans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingPlanBlocksJson(
    @Json(name = "blocks") val blocks: List<Block>
) {
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "repeats") val repeats: Int,
        @Json(name = "parts") val parts: List<Part>

    ) {
        /**
         * DurationPart and OffErgPart both serialize as a lone duration_milliseconds key, so a
         * part's fields alone can't tell those two apart; for example, {"duration_milliseconds":
         * 60000} fits both.
         */
        sealed class Part {
            @JsonClass(generateAdapter = true)
            data class DurationPart(
                @Json(name = "duration_milliseconds") val durationMilliseconds: Long
            ): Part()

            @JsonClass(generateAdapter = true)
            data class DistancePart(
                @Json(name = "distance_meters") val distanceMeters: Long
            ): Part()

            @JsonClass(generateAdapter = true)
            data class RestPart(
                @Json(name = "rest_milliseconds") val restMilliseconds: Long
            ): Part()

            @JsonClass(generateAdapter = true)
            data class OffErgPart(
                @Json(name = "duration_milliseconds") val durationMilliseconds: Long
            ): Part()
        }
    }
}
