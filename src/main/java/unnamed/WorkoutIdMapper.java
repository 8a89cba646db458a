/*
 * Wraps the decoded remote workout id, which may be null, in a RemoteWorkout; selectWorkout hands
 * the shared INSTANCE to workoutById.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WorkoutIdMapper extends Lambda<RemoteWorkout> implements Function1<WorkoutId, RemoteWorkout> {
   public static final WorkoutIdMapper INSTANCE = new WorkoutIdMapper();

   public WorkoutIdMapper() {
      super(1);
   }

   @Override
   public final RemoteWorkout invoke(WorkoutId apiWorkoutId) {
      return new RemoteWorkout(apiWorkoutId);
   }
}
