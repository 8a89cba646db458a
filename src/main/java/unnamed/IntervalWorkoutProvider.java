/*
 * Builds a workout-builder list item for interval workouts from a plan source and a saver that are
 * fixed at construction. Create combines them with the caller's listener through
 * WorkoutBuilderListItem.Companion. Both constructor arguments and the listener are null-checked
 * and throw on null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalWorkoutProvider implements WorkoutBuilderListItemFactory {

  public final WorkoutPlanSource builder;
  public final IntervalTrainingSaver saver;

  public IntervalWorkoutProvider(WorkoutPlanSource intervalWorkoutBuilder2, IntervalTrainingSaver intervalTrainingSaver) {
    Intrinsics.checkNotNullParameter(intervalWorkoutBuilder2, "intervalWorkoutBuilder2");
    Intrinsics.checkNotNullParameter(intervalTrainingSaver, "intervalTrainingSaver");
    this.builder = intervalWorkoutBuilder2;
    this.saver = intervalTrainingSaver;
  }

  @Override
  public WorkoutBuilderListItem create(WorkoutBuilderListItem.Listener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    WorkoutBuilderListItem.Companion factory = WorkoutBuilderListItem.Companion;
    WorkoutPlanSource workoutBuilder = builder;
    IntervalTrainingSaver saver2 = saver;
    // The same saver is passed for two parameters, so one object fills both roles.
    return factory.create(workoutBuilder, saver2, saver2, listener);
  }
}
