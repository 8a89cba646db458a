/*
 * Reads one row of the all-summaries cursor, decodes its ten columns through the database's
 * adapters and passes them to the wrapped mapper. Arguments reach the mapper in the same order as
 * the SELECT list of SelectAllSummaries: id, date, distance, time, API id, type, then the four
 * enrollment fields.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

public final class SummaryRowMapper extends Lambda implements Function1 {
    /**
     * Caller-supplied Function10 whose result becomes the row value.
     */
    public final Function10 $mapper;
    public final WorkoutSummariesQueries queries;

    public SummaryRowMapper(Function10 mapper, WorkoutSummariesQueries queries) {
        super(1);
        this.$mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10 mapper = this.$mapper;
        // Columns 0, 1 and 5 are required; checkNotNull throws on SQL NULL before any decoding.
        ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getStrokesAdapter().getWorkoutIdAdapter();
        Long workoutIdValue = cursor.getLong(0);
        Intrinsics.checkNotNull(workoutIdValue);
        Object workoutId = workoutIdAdapter.decode(workoutIdValue);
        ColumnAdapter<ZonedDateTime, String> dateAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getDateExtendedIsoAdapter();
        String dateValue = cursor.getString(1);
        Intrinsics.checkNotNull(dateValue);
        Object date = dateAdapter.decode(dateValue);
        // Distance and time are the per-workout max() values, passed undecoded as Long and
        // possibly null.
        Long distance = cursor.getLong(2);
        Long elapsedTime = cursor.getLong(3);
        String apiWorkoutIdValue = cursor.getString(4);
        // Nullable text columns skip their adapter when null, so adapters only decode real values;
        // the same pattern repeats for the enrollment id and the unenrolled and completed dates.
        WorkoutId apiWorkoutId = apiWorkoutIdValue == null ? null : (WorkoutId) WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutIdValue);
        ColumnAdapter<WorkoutType, String> workoutTypeAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getWorkoutTypeAdapter();
        String workoutTypeValue = cursor.getString(5);
        Intrinsics.checkNotNull(workoutTypeValue);
        Object workoutType = workoutTypeAdapter.decode(workoutTypeValue);
        String enrollmentIdValue = cursor.getString(6);
        TrainingProgramEnrollmentId enrollmentId = enrollmentIdValue == null ? null : (TrainingProgramEnrollmentId) WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getTrainingProgramEnrollmentIdAdapter().decode(enrollmentIdValue);
        // Program name is passed as raw text and is null when the left joins find no program.
        String trainingProgramName = cursor.getString(7);
        String unenrolledAtValue = cursor.getString(8);
        ZonedDateTime unenrolledAt = unenrolledAtValue == null ? null : (ZonedDateTime) WorkoutSummariesQueries.getDatabase(this.queries).getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().decode(unenrolledAtValue);
        String completedAtValue = cursor.getString(9);
        return mapper.invoke(workoutId, date, distance, elapsedTime, apiWorkoutId, workoutType, enrollmentId, trainingProgramName, unenrolledAt,
                completedAtValue == null ? null : (ZonedDateTime) WorkoutSummariesQueries.getDatabase(this.queries).getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().decode(completedAtValue));
    }

    @Override
    public Object invoke(Object argument) {
        // Untyped Function1 entry; the argument must be a SqlCursor or the cast throws.
        return this.invoke((SqlCursor) argument);
    }
}
