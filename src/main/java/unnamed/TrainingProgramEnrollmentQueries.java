/*
 * Declares two reads keyed by enrollment id and user id. One returns WorkoutElementInfo rows. The
 * other feeds five columns to a caller-supplied mapper to build any type. Both can run inside a
 * Transacter transaction.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import kotlin.jvm.functions.Function5;

public interface TrainingProgramEnrollmentQueries extends Transacter {
    Query<WorkoutElementInfo> getEnrollmentInfo(TrainingProgramEnrollmentId enrollmentId, UserId userId);
    <T> Query<T> getEnrollmentsMapped(TrainingProgramEnrollmentId enrollmentId, UserId userId, Function5<? super LocalWorkoutId, ? super WorkoutId, ? super TrainingProgramElementId, ? super Long, ? super Long, ? extends T> mapper);
}
