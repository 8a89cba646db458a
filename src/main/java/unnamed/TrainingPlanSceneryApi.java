package unnamed;

import com.squareup.moshi.Moshi;

import java.util.List;

import pelsanor.connect.web.internal.adapters.ThumbnailUrlAdapter;
import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry;

public interface TrainingPlanSceneryApi {
    Factory instance = Factory.instance;

    /**
     * Takes no parameters. The list of plan entries comes wrapped in Result2.
     */
    @HttpGet("api/pelsanor/training-plans/scenery")
    Object getSceneryPlans(SuspendCallback<? super Result2<? extends List<GetTrainingPlanEntry>>> continuation);

    public static final class Factory {
        public static final Factory instance = new Factory();

        public final TrainingPlanSceneryApi create(RetrofitClient baseRetrofit) {
            Checks.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Entry parts are decoded by their "type" field into four subclasses. Thumbnail URLs
            // have their own adapter.
            Moshi moshi = new Moshi.Builder().add(PolymorphicAdapterFactory.of(GetTrainingPlanEntry.Part.class, "type").withSubtype(GetTrainingPlanEntry.Part.DurationPart.class, "duration").withSubtype(GetTrainingPlanEntry.Part.DistancePart.class, "distance").withSubtype(GetTrainingPlanEntry.Part.RestPart.class, "rest").withSubtype(GetTrainingPlanEntry.Part.OffErgPart.class, "off_erg")).add(ThumbnailUrlAdapter.INSTANCE).build();
            // Adapters go on a builder derived from baseRetrofit, so the base client is left as it
            // is.
            Object service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.Companion.createWithDefaults(ResultCallAdapterFactory.COMPANION, null, 1, null)).addConverterFactory(MoshiConverters.create(moshi)).build().create(TrainingPlanSceneryApi.class);
            Checks.checkNotNullExpression(service, "baseRetrofit\n           \u2026rkoutService::class.java)");
            return (TrainingPlanSceneryApi) service;
        }
    }
}
