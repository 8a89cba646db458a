/*
 * Immutable holder that pairs an UnassignedWorkoutCountProvider with an EventCallback; the two
 * accessors return them unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnassignedWorkoutPair {
   public final UnassignedWorkoutCountProvider countProvider;
   public final EventCallback assigner;

   /**
    * Both arguments are checked with checkNotNullParameter, which throws before any field is
    * assigned.
    */
   public UnassignedWorkoutPair(UnassignedWorkoutCountProvider unassignedWorkoutCountProvider, EventCallback unassignedWorkoutsAssigner) {
      Intrinsics.checkNotNullParameter(unassignedWorkoutCountProvider, "unassignedWorkoutCountProvider");
      Intrinsics.checkNotNullParameter(unassignedWorkoutsAssigner, "unassignedWorkoutsAssigner");
      this.countProvider = unassignedWorkoutCountProvider;
      this.assigner = unassignedWorkoutsAssigner;
   }

   public final EventCallback assigner() {
      return this.assigner;
   }

   public final UnassignedWorkoutCountProvider countProvider() {
      return this.countProvider;
   }
}
