/*
 * Tracks which stored workouts still wait for upload. selectUnsynced returns a live query that
 * registers in insertQueries. markUploaded writes the uploaded flag and then notifies that same
 * list, so open selectUnsynced queries rerun and drop the workout. insertQueries is a
 * copy-on-write list, so listeners can be added or removed while a notification walks it.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Which of the logged-in users' workouts still wait for their upload.
 */
public final class WorkoutUploadStatusesQueries extends TransacterImpl {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    /**
     * Other query groups notify this list as well: WorkoutTrainingPlansQueries passes it to
     * notifyQueries after linking a plan.
     */
    public final List<Query<?>> insertQueries = FunctionsJvmKt.copyOnWriteList();

    public WorkoutUploadStatusesQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
    }

    public final List<Query<?>> getInsertQueries() {
        return this.insertQueries;
    }

    /**
     * Workouts of a user that have no server id yet and are not marked uploaded, with the training
     * plan they were rowed to, if any.
     */
    public <T> Query<T> selectUnsynced(Function3<? super LocalWorkoutId, ? super UserId, ? super TrainingPlanId, ? extends T> mapper) {
        // The LEFT JOINs keep workouts that have no status row or no plan row, and a missing
        // status counts as not uploaded. Example: a workout with user_id set, a null
        // api_workout_id and no status row is listed, with a null plan id if no plan is linked.
        return QueryKt.Query(-1675187733, insertQueries, driver, "WorkoutUploadStatuses.sq", "selectUnsynced",
                "SELECT workouts.id, workouts.user_id, workout_trainingplans.trainingplan_id\n"
                        + "FROM workouts\n"
                        + "LEFT JOIN workout_upload_statuses ON workouts.id = workout_upload_statuses.workout_id\n"
                        + "LEFT JOIN workout_trainingplans ON workouts.id = workout_trainingplans.workout_id\n"
                        + "WHERE workouts.user_id IS NOT NULL\n"
                        + "AND workouts.api_workout_id IS NULL\n"
                        + "AND (workout_upload_statuses.uploaded IS NULL OR workout_upload_statuses.uploaded = 0)",
                cursor -> {
                    // Columns 1 and 2 are read as nullable, and the adapters decode only non-null
                    // values. Column 2 is null whenever the workout has no row in
                    // workout_trainingplans.
                    String userId = cursor.getString(1);
                    Long trainingPlanId = cursor.getLong(2);
                    return mapper.invoke(
                            database.getWorkoutsAdapter().getIdAdapter().decode(cursor.getLong(0)),
                            userId == null ? null : database.getWorkoutsAdapter().getUserIdAdapter().decode(userId),
                            trainingPlanId == null ? null : database.getWorkoutTrainingPlansAdapter().getTrainingPlanIdAdapter().decode(trainingPlanId));
                });
    }

    /** Marks a local workout as uploaded in full. */
    public void markUploaded(LocalWorkoutId workoutId) {
        // The uploaded value is the literal 1, so the workout id is the only bound value. A status
        // of 1 fails selectUnsynced's test of uploaded IS NULL OR uploaded = 0.
        driver.execute(null, "INSERT OR REPLACE INTO workout_upload_statuses(workout_id, uploaded) VALUES (?, 1)", 1,
                statement -> {
                    statement.bindLong(1, database.getWorkoutsAdapter().getIdAdapter().encode(workoutId));
                    return kotlin.Unit.INSTANCE;
                });
        // This identifier and list are the ones selectUnsynced's query was created with, so that
        // query's listeners rerun.
        notifyQueries(-1675187733, () -> insertQueries);
    }
}
