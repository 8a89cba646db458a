/*
 * Describes a JSON shape, mapped through Moshi generated adapters, holding a list of interval
 * blocks. Each block is a timed distance, a timed duration, or a standalone rest.
 * java.time.Duration fields need an adapter registered on the Moshi instance, since Moshi has none
 * built in.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import unnamed.Distance

@JsonClass(generateAdapter = true)
internal data class IntervalPresetBlocksJson_DatabaseVersion35(
    @Json(name = "blocks") val blocks: List<BlockJson>
) {
    /**
     * The distance and duration blocks share the rest and repeat keys. Only their first key tells
     * one from the other.
     */
    sealed class BlockJson {
        @JsonClass(generateAdapter = true)
        data class DistanceBlockJson(
            @Json(name = "distance_meters") val distance: Distance,
            @Json(name = "restduration_milliseconds") val restDuration: Duration,
            @Json(name = "repeat_count") val repeatCount: Int
        ) : BlockJson()

        @JsonClass(generateAdapter = true)
        data class DurationBlockJson(
            @Json(name = "duration_milliseconds") val duration: Duration,
            @Json(name = "restduration_milliseconds") val restDuration: Duration,
            @Json(name = "repeat_count") val repeatCount: Int
        ) : BlockJson()

        @JsonClass(generateAdapter = true)
        data class RestBlockJson(
            @Json(name = "duration_milliseconds") val duration: Duration
        ) : BlockJson()
    }
}
