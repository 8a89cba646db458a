/*
 * Reads one row of the latest-summary cursor, decodes its columns through the database's adapters
 * and hands the five values to the wrapped mapper, returning whatever that mapper builds.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class LatestSummaryRowMapper extends Lambda implements Function1 {
    /**
     * Receives values in cursor order: id, date, distance, duration, type.
     */
    public final Function5 $mapper;
    /**
     * Supplies the database whose adapters decode the columns.
     */
    public final WorkoutSummariesQueries queries;

    public LatestSummaryRowMapper(Function5 mapper, WorkoutSummariesQueries queries) {
        super(1);
        this.$mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function5 mapper = this.$mapper;
        ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getStrokesAdapter().getWorkoutIdAdapter();
        Long workoutIdValue = cursor.getLong(0);
        // Columns 0, 1 and 4 must be non-null; checkNotNull throws NullPointerException before an
        // adapter sees a null.
        Intrinsics.checkNotNull(workoutIdValue);
        Object workoutId = workoutIdAdapter.decode(workoutIdValue);
        ColumnAdapter<ZonedDateTime, String> dateAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getDateExtendedIsoAdapter();
        String dateValue = cursor.getString(1);
        Intrinsics.checkNotNull(dateValue);
        Object date = dateAdapter.decode(dateValue);
        // Distance and time are raw max() values, passed as possibly null Longs with no adapter.
        Long distance = cursor.getLong(2);
        Long time = cursor.getLong(3);
        ColumnAdapter<WorkoutType, String> workoutTypeAdapter = WorkoutSummariesQueries.getDatabase(this.queries).getWorkoutsAdapter().getWorkoutTypeAdapter();
        String workoutTypeValue = cursor.getString(4);
        Intrinsics.checkNotNull(workoutTypeValue);
        return mapper.invoke(workoutId, date, distance, time, workoutTypeAdapter.decode(workoutTypeValue));
    }

    @Override
    public Object invoke(Object argument) {
        // Untyped Function1 entry; the Object must be a SqlCursor or the cast throws
        // ClassCastException.
        return this.invoke((SqlCursor) argument);
    }
}
