/*
 * Describes a training plan read from JSON through Moshi-generated adapters. A plan holds an id,
 * an optional title and description, and a list of blocks. Each block repeats its own list of
 * parts. The plan also carries a list of events, each holding a part number and anchor details.
 */
package pelsanor.connect.web.api.training.enrollments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RemotePlanId

@JsonClass(generateAdapter = true)
data class TrainingPlan(
    @Json(name = "id") val id: RemotePlanId,
    @Json(name = "blocks") val blocks: List<Block>,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "events") val events: List<Event>,
) {
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "repeats") val repeats: Int,
        @Json(name = "parts") val parts: List<Part>,
    )

    /**
     * DurationPart and OffErgPart both read duration_milliseconds. OffErgPart also requires
     * instruction_text.
     */
    sealed class Part {
        @JsonClass(generateAdapter = true)
        data class DurationPart(
            @Json(name = "duration_milliseconds") val durationMilliseconds: Long
        ) : Part()

        @JsonClass(generateAdapter = true)
        data class DistancePart(
            @Json(name = "distance_meters") val distanceMeters: Long
        ) : Part()

        @JsonClass(generateAdapter = true)
        data class RestPart(
            @Json(name = "rest_milliseconds") val restMilliseconds: Long
        ) : Part()

        @JsonClass(generateAdapter = true)
        data class OffErgPart(
            @Json(name = "duration_milliseconds") val durationMilliseconds: Long,
            @Json(name = "instruction_text") val instructionText: String,
        ) : Part()
    }

    /**
     * The anchor point and offset type arrive as plain strings, and value may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "part_number") val partNumber: Int,
        @Json(name = "type") val type: String,
        @Json(name = "key") val key: String,
        @Json(name = "value") val value: String?,
        @Json(name = "anchor_point") val anchoredTo: String,
        @Json(name = "anchor_offset_type") val offsetType: String,
        @Json(name = "anchor_offset_value") val offsetValue: Int
    )
}
