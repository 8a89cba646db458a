/*
 * Shared Function10 that builds a WorkoutResultSummary from the ten decoded columns of the
 * workout-results query; selectAllFromWorkoutResults passes INSTANCE as its default mapper. Its
 * parameter order matches the call in WorkoutResultRowMapper.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function10;

public final class SummaryRowFactory extends Lambda<WorkoutResultSummary>
        implements Function10<LocalWorkoutId, WorkoutId, ZonedDateTime, WorkoutType, Distance, Duration, TrainingProgramEnrollmentId, String, ZonedDateTime, ZonedDateTime, WorkoutResultSummary> {
    public static final SummaryRowFactory INSTANCE;

    public SummaryRowFactory() {
        // Arity 10 for the Kotlin lambda base.
        super(10);
    }

    @Override
    public final WorkoutResultSummary invoke(LocalWorkoutId id, WorkoutId workoutId, ZonedDateTime date_extended_iso, WorkoutType workout_type, Distance distance_millimeters, Duration elapsed_time_millis, TrainingProgramEnrollmentId trainingProgramEnrollmentId, String trainingProgramName, ZonedDateTime unenrolledAt, ZonedDateTime completedAt) {
        // Local id, date, type, distance and duration must be non-null; the API workout id and the
        // four enrollment fields may be null and pass through unchanged.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        Intrinsics.checkNotNullParameter(distance_millimeters, "distance_millimeters");
        Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
        return new WorkoutResultSummary(id, workoutId, date_extended_iso, workout_type, distance_millimeters, elapsed_time_millis, trainingProgramEnrollmentId, trainingProgramName, unenrolledAt, completedAt);
    }

    static {
        INSTANCE = new SummaryRowFactory();
    }
}
