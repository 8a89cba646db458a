package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Counts a user's workouts (WorkoutCounter.sq).
 */
public interface WorkoutCounterQueries extends Transacter {
    Query<Long> createCountQuery(UserId userId);
}
