/*
 * Declares the summary queries over stored workouts, each taking a user id. selectAllSummaries
 * hands each row's ten columns to the caller's mapper in a fixed order, so the mapper's parameter
 * types must follow that order.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function10;
import pelsanor.connect.WorkoutType;

/**
 * Summaries of the stored workouts (WorkoutSummaries.sq).
 */
public interface WorkoutSummaryQueries extends Transacter {
    Query<WorkoutResultSummary> selectAllFromWorkoutResults(UserId userId);

    Query<SelectLatestSummary> selectLatestSummary(UserId userId, UserId subqueryUserId);

    <T> Query<T> selectAllSummaries(UserId userId, Function10<? super LocalWorkoutId, ? super ZonedDateTime, ? super Long, ? super Long, ? super WorkoutId, ? super WorkoutType, ? super TrainingProgramEnrollmentId, ? super String, ? super ZonedDateTime, ? super ZonedDateTime, ? extends T> mapper);
}
