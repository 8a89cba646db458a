/*
 * queryByWorkoutId wraps the SQL in a Query whose mapper, rowFrom, turns each cursor row into a
 * SessionResultRow through the workout results column adapters. The Query registers with the part
 * results query list, so a change there makes it read again.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the totals of each part of a workout, in part order, for the session result. Each row also
 * carries the workout's stroke count. A new part total makes a running query read again.
 */
public final class SessionResultsQuery {
    public final WorkoutResultsQueries results;

    public SessionResultsQuery(WorkoutResultsQueries results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
    }

    public Query<SessionResultRow> queryByWorkoutId(LocalWorkoutId workoutId) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        return new ByWorkoutId(workoutId);
    }

    /**
     * Columns follow the SELECT order. Column 0 holds milliseconds and column 1 millimetres, both
     * decoded by their adapters, and column 2 is the stroke count, read raw. A workout with three
     * parts and 1200 strokes gives three rows, each with 1200.
     */
    private SessionResultRow rowFrom(SqlCursor cursor) {
        WorkoutColumnAdapters adapters = results.database.getWorkoutResultsAdapter();
        return new SessionResultRow(
                adapters.getElapsedTimeMillisAdapter().decode(cursor.getLong(0)),
                adapters.getDistanceMillimetersAdapter().decode(cursor.getLong(1)),
                cursor.getLong(2));
    }

    private final class ByWorkoutId extends Query<SessionResultRow> {
        private final LocalWorkoutId workoutId;

        ByWorkoutId(LocalWorkoutId workoutId) {
            super(results.database.getWorkoutDetailsQueries().getPartResultsQueries(), cursor -> rowFrom(cursor));
            this.workoutId = workoutId;
        }

        @Override
        public SqlCursor execute() {
            // The one bound parameter is the workout id, encoded by its adapter. A workout with no
            // parts gives no rows, even if it has strokes.
            return results.driver.executeQuery(null,
                    "SELECT elapsed_time_millis, distance_millimeters,\n"
                    + "  (SELECT COUNT(*) FROM strokes WHERE strokes.workout_id = workout_results.workout_id)\n"
                    + "FROM workout_results\n"
                    + "WHERE workout_id = ?\n"
                    + "ORDER BY part_number",
                    1,
                    statement -> {
                        statement.bindLong(1, results.database.getWorkoutResultsAdapter().getWorkoutIdAdapter().encode(workoutId));
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public String toString() {
            return "SessionResults.queryByWorkoutId";
        }
    }
}
