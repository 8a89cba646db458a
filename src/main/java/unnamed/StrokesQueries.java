/*
 * Inserts one row into the strokes table and then tells the listed database queries to run again.
 * Each value goes through the strokes adapter that the database supplies. Pace, heart rate and
 * power may be null; a null one is bound as NULL and its adapter is not called. The notification
 * comes after the insert, so observers that rerun their queries can read the new row.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.time.Duration;

/**
 * Writes the strokes of a workout as they are rowed, one row per stroke.
 */
public final class StrokesQueries extends TransacterImpl implements ProgramSession {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    public StrokesQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    /**
     * id is bound to workout_id, and the int programId is bound to stroke_number.
     */
    @Override
    public void start(LocalWorkoutId id, int programId, Distance traveledDistance, StrokeRate strokeRate, Duration duration, Pace pace, Energy2 totalEnergy, HeartRate heartRate, Power power) {
        StrokesAdapter adapter = database.getStrokesAdapter();
        // The first argument is the statement identifier, and notifyQueries below uses the same
        // one. The 9 is the number of placeholders that the binder fills.
        driver.execute(1311582006, "INSERT INTO strokes(workout_id, stroke_number, traveled_distance_millimeters, strokes_per_minute, elapsed_time_millis, speed_seconds_per_500m, calories, heart_rate, power_watts) VALUES (?,?,?,?,?,?,?,?,?)", 9, statement -> {
            statement.bindLong(1, adapter.getWorkoutIdAdapter().encode(id));
            statement.bindLong(2, (long) programId);
            statement.bindLong(3, adapter.getDistanceAdapter().encode(traveledDistance));
            statement.bindDouble(4, adapter.getStrokeRateAdapter().encode(strokeRate));
            statement.bindLong(5, adapter.getElapsedTimeAdapter().encode(duration));
            // A null pace binds NULL here, and heart rate and power below do the same.
            statement.bindDouble(6, pace == null ? null : adapter.getSpeedAdapter().encode(pace));
            statement.bindDouble(7, adapter.getEnergyAdapter().encode(totalEnergy));
            statement.bindLong(8, heartRate == null ? null : adapter.getHeartRateAdapter().encode(heartRate));
            statement.bindLong(9, power == null ? null : adapter.getPowerAdapter().encode(power));
            return kotlin.Unit.INSTANCE;
        });
        // Every query that reads strokes sees the new stroke.
        notifyQueries(1311582006, () -> {
            java.util.List<com.squareup.sqldelight.Query<?>> queries = new java.util.ArrayList<>();
            queries.addAll(database.getWorkoutUploadsQueries().getStrokesQueries());
            queries.addAll(database.getWorkoutDetailsQueries().getStrokesQueries());
            queries.addAll(database.getWorkoutsElementInfoQueries().getStrokesQueries());
            // Summary, latest, counter and in-app review queries are included too, so their
            // observers run again after each stroke.
            queries.addAll(database.getWorkoutSummariesQueries().getSummaryQueries());
            queries.addAll(database.getWorkoutSummariesQueries().getLatestQueries());
            queries.addAll(database.getWorkoutCounterQueries().getQueries());
            queries.addAll(database.getInAppReviewsQueries().getQueries());
            return queries;
        });
    }
}
