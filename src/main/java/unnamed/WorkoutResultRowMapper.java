/*
 * Reads one row of the workout-results cursor, decodes all ten columns with the database's
 * adapters and passes them, in SELECT order, to the wrapped mapper. Unlike the summary mappers,
 * the id comes from workouts.id, and distance and time are typed values read from workout_results
 * rather than per-stroke maxima.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

public final class WorkoutResultRowMapper extends Lambda implements Function1 {
    /**
     * selectAllFromWorkoutResults supplies SummaryRowFactory.INSTANCE, whose parameters take
     * exactly this order.
     */
    public final Function10 $mapper;
    public final WorkoutSummariesQueries queries;

    public WorkoutResultRowMapper(Function10 mapper, WorkoutSummariesQueries queries) {
        super(1);
        this.$mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 mapper = this.$mapper;
        // Column 0 is workouts.id, so the workouts table's id adapter decodes it.
        ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getIdAdapter();
        Long workoutIdValue = cursor.getLong(0);
        // checkNotNull throws NullPointerException if a required column is SQL NULL; the same
        // guard comes before date and type.
        Intrinsics.checkNotNull(workoutIdValue);
        Object workoutId = workoutIdAdapter.decode(workoutIdValue);
        String apiWorkoutIdValue = cursor.getString(1);
        // The API id is optional; a null skips the adapter.
        WorkoutId apiWorkoutId = apiWorkoutIdValue == null ? null : (WorkoutId) WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutIdValue);
        ColumnAdapter<ZonedDateTime, String> dateAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getDateExtendedIsoAdapter();
        String dateValue = cursor.getString(2);
        Intrinsics.checkNotNull(dateValue);
        Object date = dateAdapter.decode(dateValue);
        ColumnAdapter<WorkoutType, String> workoutTypeAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getWorkoutTypeAdapter();
        String workoutTypeValue = cursor.getString(3);
        Intrinsics.checkNotNull(workoutTypeValue);
        Object workoutType = workoutTypeAdapter.decode(workoutTypeValue);
        // Unlike in the summary queries, distance and time are required here and are decoded into
        // Distance and Duration. A null in either throws.
        ColumnAdapter<Distance, Long> distanceAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutResultsAdapter().getDistanceMillimetersAdapter();
        Long distanceValue = cursor.getLong(4);
        Intrinsics.checkNotNull(distanceValue);
        Object distance = distanceAdapter.decode(distanceValue);
        ColumnAdapter<Duration, Long> elapsedTimeAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutResultsAdapter().getElapsedTimeMillisAdapter();
        Long elapsedTimeValue = cursor.getLong(5);
        Intrinsics.checkNotNull(elapsedTimeValue);
        Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
        String enrollmentIdValue = cursor.getString(6);
        // Columns 6 to 9 come from left joins and are all null for a workout with no enrollment;
        // the enrollment id uses the enrollments table's own id adapter because the column is
        // training_program_enrollments.id.
        TrainingProgramEnrollmentId enrollmentId = enrollmentIdValue == null ? null : (TrainingProgramEnrollmentId) WorkoutSummariesQueries.getDatabase(this.queries).getTrainingProgramEnrollmentsAdapter().getIdAdapter().decode(enrollmentIdValue);
        // Raw program name, also null when the enrollment names no matching program.
        String trainingProgramName = cursor.getString(7);
        String unenrolledAtValue = cursor.getString(8);
        ZonedDateTime unenrolledAt = unenrolledAtValue == null ? null : (ZonedDateTime) WorkoutSummariesQueries.getDatabase(this.queries).getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().decode(unenrolledAtValue);
        String completedAtValue = cursor.getString(9);
        // The completed date is decoded inline in the call with the same null guard.
        return mapper.invoke(workoutId, apiWorkoutId, date, workoutType, distance, elapsedTime, enrollmentId, trainingProgramName, unenrolledAt,
                completedAtValue == null ? null : (ZonedDateTime) WorkoutSummariesQueries.getDatabase(this.queries).getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().decode(completedAtValue));
    }

    @Override
    public Object invoke(Object argument) {
        // Untyped Function1 entry; casts the argument to SqlCursor and throws ClassCastException
        // for anything else.
        return this.invoke((SqlCursor) argument);
    }
}
