/*
 * Declares, as a Transacter, the user_weight queries: one stores a dated weight entry for a user
 * and a workout, and the other reads a user's latest weight.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.time.ZonedDateTime;

/**
 * Queries on the user_weight table (UserWeight.sq).
 */
public interface WeightQueries extends Transacter {
    void insertWeight(UserId userId, ZonedDateTime dateEpochMillis, BodyWeight weightGrams, LocalWorkoutId workoutId, ManualWorkoutId manualWorkoutId);

    Query<BodyWeight> latestWeightQuery(UserId user_id, UserId user_id_);
}
