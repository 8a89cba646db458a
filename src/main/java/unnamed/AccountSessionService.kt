/*
 * Retrofit service for uploading a training plan. Its factory builds a Moshi converter that can
 * write the request's polymorphic parts, each with a type field naming its subtype.
 * ResultCallAdapterFactory wraps the response as Result4.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import pelsanor.connect.web.trainingplan.UploadTrainingPlanRequest
import pelsanor.connect.web.trainingplan.UploadTrainingPlanResponse
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Uploads an interval training plan the user built, once per idempotency key. */
interface AccountSessionService {
    /**
     * The caller supplies the key, so retries that reuse one key count as the same upload.
     */
    @POST("api/pelsanor/interval_trainings")
    suspend fun upload(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: UploadTrainingPlanRequest
    ): Result4<UploadTrainingPlanResponse>

    companion object {
        // Each registered Part subtype is written with a "type" label, for example "distance" for
        // DistancePart. Serialising a Part subclass that is not registered here fails.
        fun create(baseRetrofit: Retrofit): AccountSessionService =
            baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(
                                PolymorphicJsonAdapterFactory.of(UploadTrainingPlanRequest.Part::class.java, "type")
                                    .withSubtype(UploadTrainingPlanRequest.Part.DurationPart::class.java, "duration")
                                    .withSubtype(UploadTrainingPlanRequest.Part.DistancePart::class.java, "distance")
                                    .withSubtype(UploadTrainingPlanRequest.Part.RestPart::class.java, "rest")
                                    .withSubtype(UploadTrainingPlanRequest.Part.OffErgPart::class.java, "off_erg")
                            )
                            .build()
                    )
                )
                .build()
                .create(AccountSessionService::class.java)
    }
}
