/*
 * Adapts a WorkoutRepository to the WorkoutStarter interface through one forwarding method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands startWorkout straight to the repository's createSession; the only checks added are the non-null ones.
 */
public final class TrainingPlanDelegate implements WorkoutStarter {

    public final WorkoutRepository delegate;

    public TrainingPlanDelegate(WorkoutRepository delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Subscription startWorkout(TrainingPlanId trainingPlanId, Distance distance, Subscription.Listener listener) {
        // A null plan id fails under the name localTrainingPlanId, not the parameter's own name.
        Intrinsics.checkNotNullParameter(trainingPlanId, "localTrainingPlanId");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The repository's Subscription is returned without wrapping.
        return this.delegate.createSession(trainingPlanId, distance, listener);
    }
}
