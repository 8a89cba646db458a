/*
 * Only the order of the arguments changes: the period comes first here but the plan id comes first
 * for the provider. The provider's subscription is returned as it is.
 */
package unnamed;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each timed session request straight to the session provider.
 */
public final class SessionProviderWrapper implements ScheduledCallFactory {
    public final TimedSessionNavigatorFactory delegate;

    public SessionProviderWrapper(TimedSessionNavigatorFactory delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Subscription create(Duration dateTimePeriod, TrainingPlanId trainingSession, Subscription.Listener listener) {
        // Each argument is checked for null before the call, so a missing one fails here, not
        // inside the provider.
        Intrinsics.checkNotNullParameter(dateTimePeriod, "dateTimePeriod");
        Intrinsics.checkNotNullParameter(trainingSession, "trainingSession");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return this.delegate.createSession(trainingSession, dateTimePeriod, listener);
    }
}
