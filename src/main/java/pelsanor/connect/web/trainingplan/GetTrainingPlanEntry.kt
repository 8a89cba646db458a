/*
 * Models the JSON body of a training plan for Moshi's generated adapters: each block repeats its
 * ordered list of parts, and the plan may carry video media. Times are whole milliseconds and
 * distances whole meters as Long; title and media may be null, and every other field must be
 * present.
 */
package pelsanor.connect.web.trainingplan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ThumbnailUrl

@JsonClass(generateAdapter = true)
data class GetTrainingPlanEntry(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "blocks") val blocks: List<Block>,
    @Json(name = "media") val media: List<Media>?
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
            @Json(name = "distance_meters") val distanceMeters: Long
        ) : Part()

        /**
         * The JSON key is "rest_milliseconds", but the property shares the name
         * durationMilliseconds with the other timed parts.
         */
        @JsonClass(generateAdapter = true)
        data class RestPart(
            @Json(name = "rest_milliseconds") val durationMilliseconds: Long
        ) : Part()

        @JsonClass(generateAdapter = true)
        data class OffErgPart(
            @Json(name = "duration_milliseconds") val durationMilliseconds: Long,
            @Json(name = "instruction_text") val instructionText: String
        ) : Part()

    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "hls_url") val hlsUrl: String,
        @Json(name = "thumbnail_url") val thumbnailUrl: ThumbnailUrl
    )
}
