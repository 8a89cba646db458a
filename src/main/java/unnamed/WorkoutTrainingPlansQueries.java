/*
 * Records which training plan a stored workout followed by inserting one row into
 * workout_trainingplans. It then reruns the workout-details queries and the upload-status queries,
 * whose selectUnsynced LEFT JOINs that table to report each workout's plan.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * Queries on the workout_trainingplans table: the training plan a workout was rowed to.
 */
public final class WorkoutTrainingPlansQueries extends TransacterImpl {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    public WorkoutTrainingPlansQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    public void link(LocalWorkoutId workoutId, TrainingPlanId trainingPlanId) {
        ColumnAdapters adapter = database.getWorkoutTrainingPlansAdapter();
        driver.execute(-2120530719, "INSERT INTO workout_trainingplans(workout_id, trainingplan_id) VALUES (?,?)", 2, statement -> {
            // Both ids are encoded to longs by the training-plans column adapter before they are
            // bound.
            statement.bindLong(1, adapter.getWorkoutIdAdapter().encode(workoutId));
            statement.bindLong(2, adapter.getTrainingPlanIdAdapter().encode(trainingPlanId));
            return kotlin.Unit.INSTANCE;
        });
        // The two listener lists are joined into a new list with Kotlin's plus, only when
        // notifyQueries requests it.
        notifyQueries(-2120530719, () -> kotlin.collections.CollectionsKt.plus(
                database.getWorkoutDetailsQueries().getWorkoutDetailsQueries(),
                database.getWorkoutUploadStatusesQueries().getInsertQueries()));
    }
}
