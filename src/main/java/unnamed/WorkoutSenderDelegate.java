/*
 * Implements RequestFactory by forwarding create to an IntervalSessionNavigatorFactory. Workout,
 * trainingPlanId and listener must be non-null while name may be null, and the delegate's
 * Subscription is returned unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSenderDelegate implements RequestFactory {
    public final IntervalSessionNavigatorFactory delegate;

    public WorkoutSenderDelegate(IntervalSessionNavigatorFactory delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Subscription create(List workout, TrainingPlanId trainingPlanId, String name, Subscription.Listener listener) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return this.delegate.createSession(workout, trainingPlanId, name, listener);
    }
}
