/*
 * Receives running totals through TotalsCallback and writes each update as one row of
 * workout_results. It then tells the result queries of three other query groups to rerun. The
 * workout id, elapsed time and distance pass through the workout-results column adapters before
 * binding.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.time.Duration;

/**
 * Writes the totals of each part of a workout; a part's later totals replace its earlier ones.
 */
public final class WorkoutResultsQueries extends TransacterImpl implements TotalsCallback {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    public WorkoutResultsQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    @Override
    public void onTotalsUpdated(LocalWorkoutId workoutId, long elapsedSeconds, Duration elapsedTime, Distance distance) {
        WorkoutColumnAdapters adapter = database.getWorkoutResultsAdapter();
        // The four values fill the placeholders at indexes 1 to 4, in column order. The count
        // argument 4 must match the number of placeholders.
        driver.execute(-602466231, "INSERT OR REPLACE INTO workout_results(workout_id, part_number, elapsed_time_millis, distance_millimeters) VALUES (?,?,?,?)", 4, statement -> {
            statement.bindLong(1, adapter.getWorkoutIdAdapter().encode(workoutId));
            statement.bindLong(2, elapsedSeconds);
            statement.bindLong(3, adapter.getElapsedTimeMillisAdapter().encode(elapsedTime));
            statement.bindLong(4, adapter.getDistanceMillimetersAdapter().encode(distance));
            return kotlin.Unit.INSTANCE;
        });
        // Every query that reads workout results sees the new totals.
        notifyQueries(-602466231, () -> {
            // This list is built only when notifyQueries asks for it, so it holds whichever
            // queries are registered at that moment, not at construction.
            java.util.List<com.squareup.sqldelight.Query<?>> queries = new java.util.ArrayList<>();
            queries.addAll(database.getWorkoutDetailsQueries().getPartResultsQueries());
            queries.addAll(database.getWorkoutsElementInfoQueries().getWorkoutResultsQueries());
            queries.addAll(database.getWorkoutSummariesQueries().getResultQueries());
            return queries;
        });
    }
}
