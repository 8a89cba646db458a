/*
 * Callback that receives a user id together with a list of workout ids.
 */
package unnamed;

import java.util.List;

public interface DeletedRemoteWorkoutsHandler {
  void onResult(UserId userId, List<WorkoutId> entries);
}
