/*
 * Declares the web call for suggested workouts and builds its Retrofit client. create derives a
 * new Retrofit from the given one, adding a result call adapter and a Moshi converter that decodes
 * each block by its type label into one of four subtypes.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import io.reactivex.Single
import pelsanor.connect.web.suggestedworkouts.GetSuggestedWorkoutEntry
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

/** The workouts the web service suggests; each block's "type" picks its kind. */
interface SuggestedWorkoutsApi {
    /**
     * The relative path is resolved against the base URL of the Retrofit that create is given.
     */
    @GET("api/pelsanor/suggested-workouts")
    fun suggestedWorkouts(): Single<Result4<List<GetSuggestedWorkoutEntry>>>

    companion object {
        // newBuilder leaves baseRetrofit unchanged and copies its settings, so the added factories
        // apply only to this API. A block whose type is none of the four labels fails to decode,
        // since no default subtype is set.
        fun create(baseRetrofit: Retrofit): SuggestedWorkoutsApi =
            baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(
                                PolymorphicJsonAdapterFactory.of(GetSuggestedWorkoutEntry.Block::class.java, "type")
                                    .withSubtype(GetSuggestedWorkoutEntry.Block.DurationBlock::class.java, "duration")
                                    .withSubtype(GetSuggestedWorkoutEntry.Block.DistanceBlock::class.java, "distance")
                                    .withSubtype(GetSuggestedWorkoutEntry.Block.RestBlock::class.java, "rest")
                                    .withSubtype(GetSuggestedWorkoutEntry.Block.OffErgBlock::class.java, "off_erg")
                            )
                            .build()
                    )
                )
                .build()
                .create(SuggestedWorkoutsApi::class.java)
    }
}
