/*
 * Retrofit service for training program enrollments. It lists, reads, reschedules and deletes
 * enrollments, and reads or completes their elements. Every call is a suspending method whose
 * continuation receives a Result4. The factory builds a client from a base Retrofit instance, with
 * a Moshi converter set up for the id, date and enum types and the polymorphic training plan parts
 * that these bodies carry.
 */
package unnamed;

import retrofit2.http.Path;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import java.util.List;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement;
import pelsanor.connect.web.api.training.enrollments.UpcomingTrainingProgramEnrollmentElementResult;
import pelsanor.connect.web.api.training.enrollments.UpdateScheduleRequestBody;
import pelsanor.connect.web.internal.adapters.DayOfWeekAdapter;
import pelsanor.connect.web.internal.adapters.PartOfDayAdapter;
import pelsanor.connect.web.internal.adapters.RemoteTrainingProgramElementIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingPlanIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingProgramEnrollmentIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingProgramIdAdapter;
import pelsanor.connect.web.internal.adapters.ZonedDateTimeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EnrollmentsApi {

    public static final Factory INSTANCE = Factory.INSTANCE;

    /**
     * Removes one enrollment; success yields a Result4 of Unit, with no decoded body.
     */
    @DELETE("api/training/enrollments/{training_program_enrollment_id}")
    Object deleteEnrollment(
            @Path("training_program_enrollment_id") String enrollmentId,
            Continuation<? super Result4<Unit>> continuation
    );

    /**
     * Sends the new schedule as the JSON body and returns the updated enrollment.
     */
    @PUT("api/training/enrollments/{training_program_enrollment_id}/schedule")
    Object updateSchedule(
            @Path("training_program_enrollment_id") String enrollmentId,
            @Body UpdateScheduleRequestBody body,
            Continuation<? super Result4<TrainingProgramEnrollment>> continuation
    );

    /**
     * Marks one element of one enrollment complete. Both path ids are substituted into the URL,
     * and only Unit comes back.
     */
    @POST("api/training/enrollments/{training_program_enrollment_id}/elements/{training_program_element_id}/mark-complete")
    Object markElementComplete(
            @Path("training_program_enrollment_id") String enrollmentId,
            @Path("training_program_element_id") String elementId,
            Continuation<? super Result4<Unit>> continuation
    );

    /**
     * Fetches one enrollment by its id.
     */
    @GET("api/training/enrollments/{training_program_enrollment_id}")
    Object getEnrollment(
            @Path("training_program_enrollment_id") String enrollmentId,
            Continuation<? super Result4<TrainingProgramEnrollment>> continuation
    );

    /**
     * Returns the enrollment's elements as a list.
     */
    @GET("api/training/enrollments/{training_program_enrollment_id}/elements")
    Object getElements(
            @Path("training_program_enrollment_id") String enrollmentId,
            Continuation<? super Result4<? extends List<TrainingProgramEnrollmentElement>>> continuation
    );

    /**
     * Lists the enrollments, with no path or query parameters.
     */
    @GET("api/training/enrollments")
    Object getEnrollments(Continuation<? super Result4<? extends List<TrainingProgramEnrollment>>> continuation);

    /**
     * Upcoming elements come back as one result object, not as a list.
     */
    @GET("api/training/enrollments/{training_program_enrollment_id}/upcoming")
    Object getUpcomingElements(
            @Path("training_program_enrollment_id") String enrollmentId,
            Continuation<? super Result4<UpcomingTrainingProgramEnrollmentElementResult>> continuation
    );

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        public final EnrollmentsApi create(Retrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // The adapters registered here cover the typed ids, day of week, part of day and
            // date-time values. TrainingPlan.Part is decoded by its "type" field: "duration",
            // "distance", "rest" and "off_erg" each pick the matching subclass, so an object with
            // type "rest" becomes RestPart. A label outside these four fails to decode.
            MoshiConverterFactory moshiConverter = MoshiConverterFactory.create(
                    new com.squareup.moshi.Moshi.Builder()
                            .add(ZonedDateTimeAdapter.INSTANCE)
                            .add(TrainingProgramIdAdapter.INSTANCE)
                            .add(TrainingPlanIdAdapter.INSTANCE)
                            .add(TrainingProgramEnrollmentIdAdapter.INSTANCE)
                            .add(RemoteTrainingProgramElementIdAdapter.INSTANCE)
                            .add(DayOfWeekAdapter.INSTANCE)
                            .add(PartOfDayAdapter.INSTANCE)
                            .add(PolymorphicJsonAdapterFactory.of(TrainingPlan.Part.class, "type")
                                    .withSubtype(TrainingPlan.Part.DurationPart.class, "duration")
                                    .withSubtype(TrainingPlan.Part.DistancePart.class, "distance")
                                    .withSubtype(TrainingPlan.Part.RestPart.class, "rest")
                                    .withSubtype(TrainingPlan.Part.OffErgPart.class, "off_erg")
                            )
                            .build()
            );
            // newBuilder keeps the base instance's settings. The Result call adapter lets the
            // methods return Result4, and the Moshi converter handles the bodies.
            return baseRetrofit.newBuilder()
                    .addCallAdapterFactory(ResultCallAdapterFactory.create())
                    .addConverterFactory(moshiConverter)
                    .build()
                    .create(EnrollmentsApi.class);
        }
    }
}
