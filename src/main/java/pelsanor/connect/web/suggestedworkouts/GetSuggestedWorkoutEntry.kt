/*
 * Models the JSON body of a suggested workout for Moshi's generated adapters: an entry with an id,
 * a title and an ordered list of blocks, each block keeping its settings in a "meta_data" object.
 * Every field is non-null, so a missing or null value makes the generated adapter throw rather
 * than fall back to a default. Times here are seconds as Double, not milliseconds.
 */
package pelsanor.connect.web.suggestedworkouts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSuggestedWorkoutEntry(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "blocks") val blocks: List<Block>,
) {
    /**
     * The base has no adapter annotation and no fields of its own; only the four subclasses get
     * generated adapters, each reading just its own metadata shape.
     */
    sealed class Block {

        @JsonClass(generateAdapter = true)
        data class DurationBlock(
            @Json(name = "meta_data") val metadata: Metadata,
        ) : Block() {
            @JsonClass(generateAdapter = true)
            data class Metadata(
                @Json(name = "repeats") val repeats: Int,
                @Json(name = "duration_seconds") val durationSeconds: Double,
                @Json(name = "rest_seconds") val restSeconds: Double,
            )
        }

        @JsonClass(generateAdapter = true)
        data class DistanceBlock(
            @Json(name = "meta_data") val metadata: Metadata,
        ) : Block() {
            @JsonClass(generateAdapter = true)
            data class Metadata(
                @Json(name = "repeats") val repeats: Int,
                @Json(name = "distance_meters") val distanceMeters: Double,
                @Json(name = "rest_seconds") val restSeconds: Double,
            )
        }

        @JsonClass(generateAdapter = true)
        data class RestBlock(
            @Json(name = "meta_data") val metadata: Metadata,
        ) : Block() {
            /**
             * Holds only a rest time, with no repeats count.
             */
            @JsonClass(generateAdapter = true)
            data class Metadata(
                @Json(name = "rest_seconds") val restSeconds: Double
            )
        }

        @JsonClass(generateAdapter = true)
        data class OffErgBlock(
            @Json(name = "meta_data") val metadata: Metadata,
        ) : Block() {
            /**
             * Pairs a timed span with text to show instead of a distance or repeats; both fields
             * are required.
             */
            @JsonClass(generateAdapter = true)
            data class Metadata(
                @Json(name = "duration_seconds") val durationSeconds: Double,
                @Json(name = "instruction_text") val instructionText: String,
            )
        }
    }
}
