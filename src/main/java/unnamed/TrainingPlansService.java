package unnamed;

import java.util.List;

import pelsanor.connect.web.internal.adapters.ThumbnailUrlAdapter;
import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry;

/**
 * Retrofit service for interval training plans.
 */
public interface TrainingPlansService {
   TrainingPlansService.TrainingPlansServiceFactory FACTORY = TrainingPlansService.TrainingPlansServiceFactory.INSTANCE;

   /**
    * The boolean is sent as the is_saved_by_user query parameter.
    */
   @RequestPath("api/pelsanor/interval_trainings")
   Object getIntervalTrainings(@QueryParam("is_saved_by_user") boolean savedByUser, Continuation<? super NetworkResult<? extends List<GetTrainingPlanEntry>>> continuation);

   public static final class TrainingPlansServiceFactory {
      public static final TrainingPlansService.TrainingPlansServiceFactory INSTANCE = new TrainingPlansService.TrainingPlansServiceFactory();

      public final TrainingPlansService createService(BaseRetrofit baseRetrofit) {
         Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
         // Parts are told apart by their "type" field: duration, distance, rest or off_erg. A new
         // part type needs a withSubtype entry here to be parsed.
         Object service = baseRetrofit.newBuilder().addCallAdapterFactory(((ServiceOptions.Companion) null).create$default(ServiceOptions.DEFAULT, null, 1, null)).addConverterFactory(MoshiFactories.create((new com.squareup.moshi.Moshi.Builder()).add(PolymorphicFactory.of(GetTrainingPlanEntry.Part.class, "type").withSubtype(GetTrainingPlanEntry.Part.DurationPart.class, "duration").withSubtype(GetTrainingPlanEntry.Part.DistancePart.class, "distance").withSubtype(GetTrainingPlanEntry.Part.RestPart.class, "rest").withSubtype(GetTrainingPlanEntry.Part.OffErgPart.class, "off_erg")).add(ThumbnailUrlAdapter.INSTANCE).build())).build().create(TrainingPlansService.class);
         Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           …PlansService::class.java)");
         return (TrainingPlansService)service;
      }
   }
}
