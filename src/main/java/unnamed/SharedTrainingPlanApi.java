/*
 * Declares a Retrofit service that fetches a shared training plan by its token, and builds it
 * through Factory on top of a caller's Retrofit, adding a Result call adapter and a Moshi
 * converter.
 */
package unnamed;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import com.squareup.moshi.Moshi;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import pelsanor.connect.web.api.training.sharedtrainingplan.SharedTrainingPlan;
import pelsanor.connect.web.internal.adapters.TrainingPlanIdAdapter;
import pelsanor.connect.web.internal.adapters.ZonedDateTimeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface SharedTrainingPlanApi {
    Factory instance = Factory.instance;

    /**
     * A suspend call: the token fills the path segment and the body arrives wrapped in Result4.
     */
    @GET("api/training/plan/by-token/{token}")
    Object getSharedPlan(@Path("token") String token, Continuation<? super Result4<SharedTrainingPlan>> continuation);

    public static final class Factory {
        public static final Factory instance = new Factory();

        public final SharedTrainingPlanApi create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Part JSON objects pick their subclass from the type field, so type duration yields
            // DurationPart; a type not registered here fails to parse, since no default is set.
            Moshi moshi = new Moshi.Builder().add(ZonedDateTimeAdapter.INSTANCE).add(TrainingPlanIdAdapter.INSTANCE).add(PolymorphicJsonAdapterFactory.of(TrainingPlan.Part.class, "type").withSubtype(TrainingPlan.Part.DurationPart.class, "duration").withSubtype(TrainingPlan.Part.DistancePart.class, "distance").withSubtype(TrainingPlan.Part.RestPart.class, "rest").withSubtype(TrainingPlan.Part.OffErgPart.class, "off_erg")).build();
            // newBuilder copies the base settings, so the base Retrofit itself is left unchanged.
            Object service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(SharedTrainingPlanApi.class);
            Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           \u2026gPlanService::class.java)");
            return (SharedTrainingPlanApi) service;
        }
    }
}
