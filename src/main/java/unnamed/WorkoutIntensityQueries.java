/*
 * Writes a workout's intensity through the SQLDelight driver, then tells the workout-details
 * queries to run again so their listeners see the new value.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import pelsanor.connect.Difficulty;

/**
 * Queries on the workout_intensity table: how hard the user found a workout.
 */
public final class WorkoutIntensityQueries extends TransacterImpl {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    public WorkoutIntensityQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    public void insertIntensity(LocalWorkoutId workoutId, Difficulty intensity) {
        WorkoutIntensityAdapter adapter = database.getWorkoutIntensityAdapter();
        driver.execute(1539860702, "INSERT OR REPLACE INTO workout_intensity(workout_id, intensity) VALUES (?,?)", 2, statement -> {
            // The two values are encoded to longs through the database's column adapters and bound
            // to placeholders 1 and 2.
            statement.bindLong(1, adapter.getWorkoutIdAdapter().encode(workoutId));
            statement.bindLong(2, adapter.getIntensityAdapter().encode(intensity));
            return kotlin.Unit.INSTANCE;
        });
        // The same number given to execute identifies this statement to notifyQueries.
        notifyQueries(1539860702, () -> database.getWorkoutDetailsQueries().getWorkoutDetailsQueries());
    }
}
