/*
 * Declares workout-session operations on a SQLDelight Transacter: selecting, updating and starting
 * sessions, plus elapsed time, distance and a workout's remote state exposed as Query objects that
 * callers can run or listen to.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;

public interface ActivityController extends Transacter {
    void onSelect(LocalWorkoutId workoutId);
    void update(WorkoutId workoutId, LocalWorkoutId localWorkoutId);
    void setCurrent(WorkoutId workoutId);
    void startSession(UserId userId, ZonedDateTime startTime, WorkoutType workoutType, TrainingProgramEnrollmentId enrollmentId, TrainingProgramElementId elementId);
    Query<Long> observeElapsedTime();
    Query<Long> observeDistance();
    Query<RemoteWorkout> observeState(LocalWorkoutId localWorkoutId);
}
