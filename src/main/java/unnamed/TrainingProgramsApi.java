/*
 * Retrofit description of the training programs web endpoints: listing programs, listing one
 * program's elements, and enrolling in a program. Each method takes a Kotlin Continuation, so it
 * is called as a suspending function and its response arrives as a Result4. The nested factory
 * builds the implementation from an existing Retrofit instance, adding ResultCallAdapterFactory
 * and a Moshi converter that knows the identifier, date-time, day-of-week and part-of-day types.
 */
package unnamed;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.Retrofit;
import retrofit2.http.POST;
import retrofit2.http.Path;
import java.util.List;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import pelsanor.connect.web.api.training.programs.EnrollRequestBody;
import pelsanor.connect.web.api.training.programs.TrainingProgram;
import pelsanor.connect.web.api.training.programs.TrainingProgramElement;
import pelsanor.connect.web.internal.adapters.DayOfWeekAdapter;
import pelsanor.connect.web.internal.adapters.PartOfDayAdapter;
import pelsanor.connect.web.internal.adapters.RemoteTrainingProgramElementIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingPlanIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingProgramEnrollmentIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingProgramIdAdapter;
import pelsanor.connect.web.internal.adapters.ZonedDateTimeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface TrainingProgramsApi {

    TrainingProgramsApiFactory FACTORY = TrainingProgramsApiFactory.FACTORY;

    @GET("api/training/programs")
    Object getTrainingPrograms(Continuation<? super Result4<? extends List<TrainingProgram>>> continuation);

    /**
     * Retrofit substitutes trainingProgramId into the {training_program_id} segment, URL-encoding
     * it; the path is relative to the base URL.
     */
    @GET("api/training/programs/{training_program_id}/elements")
    Object getTrainingProgramElements(@Path("training_program_id") String trainingProgramId, Continuation<? super Result4<? extends List<TrainingProgramElement>>> continuation);

    /**
     * The request body is serialized by the Moshi converter added in create.
     */
    @POST("api/training/programs/{training_program_id}/enroll")
    Object enrollInProgram(@Path("training_program_id") String trainingProgramId, @Body EnrollRequestBody enrollRequestBody, Continuation<? super Result4<TrainingProgramEnrollment>> continuation);

    final class TrainingProgramsApiFactory {
        public static final TrainingProgramsApiFactory FACTORY = new TrainingProgramsApiFactory();

        public final TrainingProgramsApi create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // newBuilder copies the base configuration, so the base instance stays unchanged; a
            // new Moshi and a new Retrofit are built on every create call.
            Object createdApi = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(new com.squareup.moshi.Moshi.Builder().add(ZonedDateTimeAdapter.INSTANCE).add(TrainingProgramIdAdapter.INSTANCE).add(TrainingPlanIdAdapter.INSTANCE).add(TrainingProgramEnrollmentIdAdapter.INSTANCE).add(RemoteTrainingProgramElementIdAdapter.INSTANCE).add(DayOfWeekAdapter.INSTANCE).add(PartOfDayAdapter.INSTANCE).build())).build().create(TrainingProgramsApi.class);
            Intrinsics.checkNotNullExpressionValue(createdApi, "baseRetrofit\n           \u2026gramsService::class.java)");
            return (TrainingProgramsApi) createdApi;
        }
    }
}
