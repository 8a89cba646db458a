/*
 * SQLDelight transacter that receives a workout note for a given workout id.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

public interface ResultObserver extends Transacter {
  void onResultReceived(LocalWorkoutId resultId, WorkoutNote hr);
}
