/*
 * Declares a Retrofit service listing scenery training plans, built by Factory from a caller's
 * Retrofit with a Result call adapter and a Moshi converter holding a polymorphic Part adapter and
 * a thumbnail URL adapter.
 */
package unnamed;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import com.squareup.moshi.Moshi;

import java.util.List;

import pelsanor.connect.web.internal.adapters.ThumbnailUrlAdapter;
import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface TrainingPlanSceneryApi {
    Factory instance = Factory.instance;

    /**
     * Suspend call with no parameters; the whole list arrives wrapped in a single Result4.
     */
    @GET("api/pelsanor/training-plans/scenery")
    Object getSceneryPlans(Continuation<? super Result4<? extends List<GetTrainingPlanEntry>>> continuation);

    public static final class Factory {
        public static final Factory instance = new Factory();

        public final TrainingPlanSceneryApi create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Entry parts are chosen by the type field, so rest maps to RestPart; unlike the
            // shared plan API, no ZonedDateTime adapter is registered here.
            Moshi moshi = new Moshi.Builder().add(PolymorphicJsonAdapterFactory.of(GetTrainingPlanEntry.Part.class, "type").withSubtype(GetTrainingPlanEntry.Part.DurationPart.class, "duration").withSubtype(GetTrainingPlanEntry.Part.DistancePart.class, "distance").withSubtype(GetTrainingPlanEntry.Part.RestPart.class, "rest").withSubtype(GetTrainingPlanEntry.Part.OffErgPart.class, "off_erg")).add(ThumbnailUrlAdapter.INSTANCE).build();
            // The derived Retrofit keeps the base settings, and the base stays unchanged.
            Object service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(TrainingPlanSceneryApi.class);
            Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           \u2026rkoutService::class.java)");
            return (TrainingPlanSceneryApi) service;
        }
    }
}
