/*
 * Copies a user's current heart-rate zones into a new workout's row, so the workout keeps the
 * zones it started with even if the user's zones change later. The insert encodes its two ids
 * through the database's column adapters, then tells the workout details queries to re-run.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * Queries on the workout_zones table: a workout keeps the heart rate zones its user had when it
 * started.
 */
public final class WorkoutZonesQueries extends TransacterImpl implements ProgramSelectionListener {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    public WorkoutZonesQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    @Override
    public void onProgramSelected(LocalWorkoutId workoutId, UserId userId) {
        // The SELECT gives one row per heartrate_zones row of the user. If the user has none,
        // nothing is inserted and the workout gets no zones row. OR REPLACE overwrites a row that
        // conflicts on a unique constraint instead of failing.
        driver.execute(-1419032112, "INSERT OR REPLACE INTO workout_zones(workout_id, zones) SELECT ?, zones FROM heartrate_zones WHERE user_id=?", 2, statement -> {
            statement.bindLong(1, database.getWorkoutZonesAdapter().getWorkoutIdAdapter().encode(workoutId));
            statement.bindString(2, database.getHeartrateZonesAdapter().getUserIdAdapter().encode(userId));
            return kotlin.Unit.INSTANCE;
        });
        // Only the workout details queries are notified here.
        notifyQueries(-1419032112, () -> database.getWorkoutDetailsQueries().getWorkoutDetailsQueries());
    }
}
