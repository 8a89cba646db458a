/*
 * Describes a Moshi-mapped JSON shape in which each block repeats an ordered list of parts, and
 * each part is a distance, a duration or a rest. Unlike the version-35 model, values are raw Long
 * numbers in meters or milliseconds. Rest is its own part rather than a field of every block.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TrainingPlanBlocksJson_DatabaseVersion36(
    @Json(name = "blocks") val blocks: List<Block>
) {
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "repeats") val repeats: Int,
        @Json(name = "parts") val parts: List<Part>
    ) {
        sealed class Part {
            @JsonClass(generateAdapter = true)
            data class DistancePart(
                @Json(name = "distance_meters") val distanceMeters: Long
            ) : Part()

            @JsonClass(generateAdapter = true)
            data class DurationPart(
                @Json(name = "duration_milliseconds") val durationMilliseconds: Long
            ) : Part()

            @JsonClass(generateAdapter = true)
            data class RestPart(
                @Json(name = "rest_milliseconds") val restMilliseconds: Long
            ) : Part()
        }
    }
}
