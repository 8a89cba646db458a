/*
 * Declares the manual workout statements that the Kotlin sources call. ManualWorkoutFactory runs
 * insertWorkout and then reads lastInsertRowId. ManualWorkoutDetailsSource passes a seven-argument
 * mapper to workoutDetails, which turns each row into a Workout. The uploader stores the server id
 * with updateRemoteId when the entry is created, then calls markUploaded once the upload finishes.
 * Methods that return a Query run only when the query is executed. Extending Transacter lets
 * callers group statements into one transaction.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import pelsanor.connect.Difficulty;

/**
 * Queries on the manual_workouts table (ManualWorkouts.sq).
 */
public interface ManualWorkoutsQueries extends Transacter {
    Query<RemoteWorkout> selectWorkout(ManualWorkoutId workoutId);

    /**
     * ManualWorkoutFactory executes this right after insertWorkout and takes the single value as
     * the new workout's id.
     */
    Query<Long> lastInsertRowId();

    void insertWorkout(UserId userId, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance traveledDistanceMillimeters, Integer strokeCount, WorkoutNote note, Difficulty intensity);

    <T> Query<T> pendingWorkouts(Function2<? super ManualWorkoutId, ? super UserId, ? extends T> mapper);

    <T> Query<T> workoutDetails(ManualWorkoutId workoutId, Function7<? super ZonedDateTime, ? super Duration, ? super Distance, ? super Integer, ? super WorkoutNote, ? super Difficulty, ? super BodyWeight, ? extends T> mapper);

    void updateRemoteId(WorkoutId apiWorkoutId, ManualWorkoutId workoutId);

    Query<Long> amountsOfRowsDeleted();

    void deleteByApiWorkoutId(WorkoutId apiWorkoutId);

    <T> Query<T> workoutSummaries(UserId userId, Function5<? super ManualWorkoutId, ? super ZonedDateTime, ? super Duration, ? super Distance, ? super WorkoutId, ? extends T> mapper);

    void markUploaded(ManualWorkoutId workoutId);

    Query<SelectLatestManualSummary> selectLatestManualSummary(UserId userId, UserId latestUserId);

    void deleteWorkout(ManualWorkoutId workoutId);

    Query<Long> countUnassigned();

    void assignUnassigned(UserId userId);
}
