/*
 * Declares the Retrofit API for uploading a workout to a remote server, together with its JSON
 * request and response shapes and a factory that builds the client. A caller first creates an
 * entry, which returns the server's id. It then uses that id in the path to post metadata and
 * sample chunks and to set the user weight. Every call returns a Result4 wrapper, which the call
 * adapter registered in the factory makes possible.
 */
package pelsanor.connect.web.history

import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.Unit
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import unnamed.TrainingProgramElementId
import unnamed.TrainingProgramEnrollmentId
import unnamed.ResultCallAdapterFactory
import unnamed.Result4

import pelsanor.connect.web.history.internal.IntensityAdapter
import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter
import pelsanor.connect.web.internal.adapters.RemoteTrainingProgramElementIdAdapter
import pelsanor.connect.web.internal.adapters.TrainingProgramEnrollmentIdAdapter
import pelsanor.connect.web.internal.adapters.UnitAdapter

interface UploadWorkoutService {
    /**
     * The returned id is the path value that every later call in this interface needs.
     */
    @POST("/api/pelsanor/entry")
    suspend fun createWorkoutEntry(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CreateEntryRequest
    ): Result4<CreateWorkoutEntryResponse>

    /**
     * Without this, Kotlin compiles Map<String, Any> as Map<String, ? extends Object>, and
     * Retrofit rejects parameter types that contain wildcards.
     */
    @JvmSuppressWildcards
    @POST("/api/pelsanor/entry/{id}/meta-data")
    suspend fun postWorkoutMetaData(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Path("id") id: String,
        @Body metaData: Map<String, Any>
    ): Result4<Unit>

    /**
     * The defaults send the samples 0 to 0 with the raw body "[{}]". That body is a String, so the
     * scalars converter sends it as plain text, not as a quoted JSON string.
     */
    @POST("/api/entry/{id}/chunk")
    suspend fun postManualWorkoutChunk(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Path("id") id: String,
        @Header("X-Chunk-From") chunkFrom: Int = 0,
        @Header("X-Chunk-To") chunkTo: Int = 0,
        @Body chunkData: String = "[{}]"
    ): Result4<Unit>

    /**
     * The From/To headers give the sample range that this list covers. Moshi serializes the list
     * as a JSON array.
     */
    @POST("/api/entry/{id}/chunk")
    suspend fun postWorkoutChunk(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Path("id") id: String,
        @Header("X-Chunk-From") chunkFrom: Int,
        @Header("X-Chunk-To") chunkTo: Int,
        @Body dataPoints: List<WorkoutChunkDataPoint>
    ): Result4<Unit>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other paths start at the host root.
     */
    @PUT("api/entry/{id}/weight")
    suspend fun updateUserWeight(
        @Body request: UploadUserWeightRequest,
        @Path("id") id: String
    ): Result4<Unit>

    /**
     * Moshi skips null properties by default, so unset plan, enrollment or element ids are left
     * out of the JSON body. size defaults to 1.
     */
    @JsonClass(generateAdapter = true)
    data class CreateEntryRequest(
        @Json(name = "size") val size: Int = 1,
        @Json(name = "interval_training_id") val trainingPlanId: String?,
        @Json(name = "training_program_enrollment_id") val trainingProgramEnrollmentId: TrainingProgramEnrollmentId?,
        @Json(name = "training_program_element_id") val trainingProgramElementId: TrainingProgramElementId?
    )

    @JsonClass(generateAdapter = true)
    data class CreateWorkoutEntryResponse(
        @Json(name = "id") val id: String
    )

    /**
     * The time, speed, distance and stroke rate are always sent. Energy, heart rate and power may
     * be null.
     */
    @JsonClass(generateAdapter = true)
    data class WorkoutChunkDataPoint(
        @Json(name = "seconds_passed") val timeSeconds: Double,
        @Json(name = "speed_mps") val speedMetersPerSecond: Double,
        @Json(name = "meters_driven") val distanceMeters: Double,
        @Json(name = "energy_joules") val energyJoules: Double?,
        @Json(name = "heart_rate") val heartRate: Short?,
        @Json(name = "power_watts") val powerWatts: Int?,
        @Json(name = "stroke_rate") val strokeRate: Double
    )

    @JsonClass(generateAdapter = true)
    data class UploadUserWeightRequest(
        @Json(name = "weight_grams") val userWeightGrams: Int,
        @Json(name = "recorded_at") val date: String
    )

    /**
     * The elapsed time is in milliseconds and the distance is in millimeters. Both are Long, so
     * long sessions do not overflow Int.
     */
    @JsonClass(generateAdapter = true)
    data class BlockPartResult(
        @Json(name = "part_number") val partNumber: Int,
        @Json(name = "elapsed_time_millis") val elapsedTimeMillis: Long,
        @Json(name = "traveled_distance_millimeters") val traveledDistanceMillimeters: Long
    )

    companion object ServiceFactory {
        // newBuilder keeps the base client's URL and HTTP settings. Scalars is added before Moshi
        // so that String bodies skip Moshi, and the Moshi instance gets the listed custom type
        // adapters.
        fun createService(baseRetrofit: Retrofit): UploadWorkoutService {
            return baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(UnitAdapter())
                            .add(IntensityAdapter.instance)
                            .add(RemoteTrainingProgramElementIdAdapter.INSTANCE)
                            .add(TrainingProgramEnrollmentIdAdapter.INSTANCE)
                            .add(HeartRateZoneDataAdapter.INSTANCE)
                            .build()
                    )
                )
                .build()
                .create(UploadWorkoutService::class.java)
        }
    }
}
