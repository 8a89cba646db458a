/*
 * Three queries keyed by one local workout id, on a Transacter so calls can share transactions.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface ProgressDataSource extends Transacter {

  Query<Stroke> getSummaries(LocalWorkoutId key);

  Query<Workout> getPlans(LocalWorkoutId key);

  Query<PartResult> getSchedules(LocalWorkoutId key);

}
