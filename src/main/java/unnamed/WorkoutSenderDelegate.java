package unnamed;

import java.util.List;

public final class WorkoutSenderDelegate implements RequestFactory {
    public final WorkoutSessionFactory6 delegate;

    public WorkoutSenderDelegate(WorkoutSessionFactory6 delegate) {
        Intrinsics.g(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Subscription create(List workout, TrainingPlanId trainingPlanId, String name, Subscription.Listener listener) {
        Intrinsics.g(workout, "workout");
        Intrinsics.g(trainingPlanId, "trainingPlanId");
        Intrinsics.g(listener, "listener");
        return this.delegate.createSession(workout, trainingPlanId, name, listener);
    }
}
