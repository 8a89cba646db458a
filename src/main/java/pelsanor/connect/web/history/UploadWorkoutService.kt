package pelsanor.connect.web.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import unnamed.TrainingProgramElementId
import unnamed.TrainingProgramEnrollmentId
import unnamed.gk7
import unnamed.hj5
import unnamed.j74
import unnamed.k74
import unnamed.ku3
import unnamed.mo2
import unnamed.nc5
import unnamed.qg2
import unnamed.r94
import unnamed.rt
import unnamed.zp5

import pelsanor.connect.web.history.internal.IntensityAdapter
import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter
import pelsanor.connect.web.internal.adapters.RemoteTrainingProgramElementIdAdapter
import pelsanor.connect.web.internal.adapters.TrainingProgramEnrollmentIdAdapter
import pelsanor.connect.web.internal.adapters.UnitAdapter

interface UploadWorkoutService {
    /**
     * The caller supplies the Idempotency-Key; a retry of the same logical request should reuse
     * its key.
     */
    @j74("/api/pelsanor/entry")
    suspend fun createWorkoutEntry(
        @qg2("Idempotency-Key") idempotencyKey: String,
        @rt request: CreateEntryRequest
    ): mo2<CreateWorkoutEntryResponse>

    /**
     * Without wildcard suppression, Kotlin exposes Map<String, Any> to Java as Map<String, ?
     * extends Object>; this keeps the plain Map<String, Object> type that reflection-based
     * converters look up.
     */
    @JvmSuppressWildcards
    @j74("/api/pelsanor/entry/{id}/meta-data")
    suspend fun postWorkoutMetaData(
        @qg2("Idempotency-Key") idempotencyKey: String,
        @r94("id") id: String,
        @rt metaData: Map<String, Any>
    ): mo2<gk7>

    /**
     * Shares its path with postWorkoutChunk; the defaults send one placeholder chunk, range 0 to 0
     * with body "[{}]", an array holding one empty object.
     */
    @j74("/api/entry/{id}/chunk")
    suspend fun postManualWorkoutChunk(
        @qg2("Idempotency-Key") idempotencyKey: String,
        @r94("id") id: String,
        @qg2("X-Chunk-From") chunkFrom: Int = 0,
        @qg2("X-Chunk-To") chunkTo: Int = 0,
        @rt chunkData: String = "[{}]"
    ): mo2<gk7>

    @j74("/api/entry/{id}/chunk")
    suspend fun postWorkoutChunk(
        @qg2("Idempotency-Key") idempotencyKey: String,
        @r94("id") id: String,
        @qg2("X-Chunk-From") chunkFrom: Int,
        @qg2("X-Chunk-To") chunkTo: Int,
        @rt dataPoints: List<WorkoutChunkDataPoint>
    ): mo2<gk7>

    @k74("api/entry/{id}/weight")
    suspend fun updateUserWeight(
        @rt request: UploadUserWeightRequest,
        @r94("id") id: String
    ): mo2<gk7>

    /**
     * Only size has a default (1); the three nullable IDs must be passed explicitly, even as null.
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

    /**
     * Weight travels as whole grams: 72.5 kg is 72500.
     */
    @JsonClass(generateAdapter = true)
    data class UploadUserWeightRequest(
        @Json(name = "weight_grams") val userWeightGrams: Int,
        @Json(name = "recorded_at") val date: String
    )

    /**
     * Both values are Longs in fine units: 2 min 30 s is 150000 ms, and 500 m is 500000 mm.
     */
    @JsonClass(generateAdapter = true)
    data class BlockPartResult(
        @Json(name = "part_number") val partNumber: Int,
        @Json(name = "elapsed_time_millis") val elapsedTimeMillis: Long,
        @Json(name = "traveled_distance_millimeters") val traveledDistanceMillimeters: Long
    )

    companion object ServiceFactory {
        fun createService(baseRetrofit: nc5): UploadWorkoutService {
            // Every call builds a fresh Moshi with these adapters, so the ID, unit and intensity
            // types in the request classes serialize only through this service's converter.
            return baseRetrofit.d()
                .a(hj5.b())
                .b(zp5.f())
                .b(
                    ku3.g(
                        Moshi.Builder()
                            .add(UnitAdapter())
                            .add(IntensityAdapter)
                            .add(RemoteTrainingProgramElementIdAdapter)
                            .add(TrainingProgramEnrollmentIdAdapter)
                            .add(HeartRateZoneDataAdapter)
                            .build()
                    )
                )
                .e()
                .b(UploadWorkoutService::class.java)
        }
    }
}
