/*
 * Retrofit definition of the interval trainings endpoint, plus a factory that derives a configured
 * client from a base Retrofit. The factory keeps the base configuration and adds a result call
 * adapter and a Moshi converter that decodes plan parts by their type field and applies
 * ThumbnailUrlAdapter.
 */
package unnamed;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import java.util.List;

import pelsanor.connect.web.internal.adapters.ThumbnailUrlAdapter;
import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface TrainingPlansService {
   TrainingPlansService.TrainingPlansServiceFactory FACTORY = TrainingPlansService.TrainingPlansServiceFactory.INSTANCE;

   /**
    * Sends is_saved_by_user as a query parameter; the Continuation parameter makes this a Kotlin
    * suspend call that returns the list wrapped in Result4.
    */
   @GET("api/pelsanor/interval_trainings")
   Object getIntervalTrainings(@Query("is_saved_by_user") boolean savedByUser, Continuation<? super Result4<? extends List<GetTrainingPlanEntry>>> continuation);

   public static final class TrainingPlansServiceFactory {
      public static final TrainingPlansService.TrainingPlansServiceFactory INSTANCE = new TrainingPlansService.TrainingPlansServiceFactory();

      public final TrainingPlansService createService(Retrofit baseRetrofit) {
         Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
         // Part subtypes are chosen by the "type" label, so "rest" decodes to RestPart; because no
         // default is set, an unknown label fails to parse.
         Object service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create((new com.squareup.moshi.Moshi.Builder()).add(PolymorphicJsonAdapterFactory.of(GetTrainingPlanEntry.Part.class, "type").withSubtype(GetTrainingPlanEntry.Part.DurationPart.class, "duration").withSubtype(GetTrainingPlanEntry.Part.DistancePart.class, "distance").withSubtype(GetTrainingPlanEntry.Part.RestPart.class, "rest").withSubtype(GetTrainingPlanEntry.Part.OffErgPart.class, "off_erg")).add(ThumbnailUrlAdapter.INSTANCE).build())).build().create(TrainingPlansService.class);
         Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit\n           …PlansService::class.java)");
         return (TrainingPlansService)service;
      }
   }
}
